/*
 * Entry of strings plus a pic list of strings that starts empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class PullItem {
    public String wcnum;
    public String ztitle;
    public List<String> pic = new ArrayList<>();
    public String des;
    public String time;
}
