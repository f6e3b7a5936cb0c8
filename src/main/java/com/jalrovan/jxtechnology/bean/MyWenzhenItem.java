/*
 * Entry of strings plus the linked DoctorItem held in yid.
 */
package com.jalrovan.jxtechnology.bean;

public class MyWenzhenItem {
    public String ztalk;
    public String xtalk;
    public String ctime;
    public String id;
    public String isfee;
    public DoctorItem yid;
}
