/*
 * Flat record of seven strings, among them sex, age and status.
 */
package com.jalrovan.jxtechnology.bean;

public class JiezhenItem {
    public String id;
    public String sex;
    public String age;
    public String ctime;
    public String xtalk;
    public String ztalk;
    public String status;
}
