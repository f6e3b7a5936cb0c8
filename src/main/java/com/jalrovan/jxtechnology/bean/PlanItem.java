/*
 * Plan entry of strings whose classid and yaoid each hold a full YxsMedicineItem rather than a
 * plain id.
 */
package com.jalrovan.jxtechnology.bean;

public class PlanItem {
    public String id;
    public String wcnum;
    public String ztitle;
    public String price;
    public String status;
    public String number;
    public YxsMedicineItem classid;
    public String num;
    public YxsMedicineItem yaoid;
}
