/*
 * Serializable code/name tree node whose children sit in arr, which starts as an empty list.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaItem implements Serializable {
    public String code;
    public String name;
    public List<AreaItem> arr = new ArrayList<>();
}
