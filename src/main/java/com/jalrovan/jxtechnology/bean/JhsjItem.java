/*
 * Entry of three strings: id, type and sum.
 */
package com.jalrovan.jxtechnology.bean;

public class JhsjItem {
    public String id;
    public String type;
    public String sum;
}
