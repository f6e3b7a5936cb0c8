/*
 * Serializable entry with id, title and two image strings.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;

public class MedicineCommonItem implements Serializable {
    public String id;
    public String picUrl;
    public String title;
    public String ad_img;
}
