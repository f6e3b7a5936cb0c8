/*
 * Entry with strings ms and hd and a UserItem in mid.
 */
package com.jalrovan.jxtechnology.bean;

public class MedicineQuestionItem {
    public String ms;
    public String hd;
    public UserItem mid;
}
