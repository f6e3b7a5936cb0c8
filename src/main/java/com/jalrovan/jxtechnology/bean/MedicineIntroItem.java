/*
 * Pair of strings, title and des.
 */
package com.jalrovan.jxtechnology.bean;

public class MedicineIntroItem {
    public String title;
    public String des;
}
