/*
 * Entry of strings ms and hd with two UserItem links, mid and ysmid.
 */
package com.jalrovan.jxtechnology.bean;

public class WenzhenQAItem {
    public String ms;
    public String hd;
    public UserItem mid;
    //医生
    public UserItem ysmid;
}
