/*
 * Serializable partner entry with province, city and county strings and an isCheck flag kept
 * alongside the other fields.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;

public class PartnerItem implements Serializable {
    public String id;
    public String img;
    public String province;
    public String city;
    public String county;
    public String title;
    public String address;
    public String yie;
    public boolean isCheck;
}
