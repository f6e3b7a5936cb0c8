/*
 * Report option with an int id, a report_name and an isSelect flag.
 */
package com.jalrovan.jxtechnology.bean;

public class InitiateOneItem {
    public int id;
    public String report_name;
    public boolean isSelect;
}
