/*
 * Serializable type tree node with an isCheck flag; children sit in arr, which starts as an empty
 * list.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerTypeItem implements Serializable {
    public String id;
    public String title;
    public boolean isCheck;
    public List<PartnerTypeItem> arr = new ArrayList<>();
}
