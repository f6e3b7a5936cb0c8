/*
 * Doctor profile entry of strings plus an int iscollect, reused by ChatItem, MyWenzhenItem and
 * WzTalkItem.
 */
package com.jalrovan.jxtechnology.bean;

public class DoctorItem {
    public String id;
    public String isonline;
    public String avatar;
    public String truename;
    public String subject;
    public String position;
    public String hospital;
    public String hospital_age;
    public String shangc;
    public String fwmer;
    public int iscollect;
}
