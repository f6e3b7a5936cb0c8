/*
 * Serializable medicine entry with an isCheck flag, wrapped and sorted by SortDataItem.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;

public class YxsMedicineItem implements Serializable {
    public String id;
    public String img;
    public String title;
    public String name;
    public boolean isCheck;
}
