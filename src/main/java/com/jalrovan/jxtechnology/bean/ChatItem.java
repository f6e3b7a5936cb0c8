/*
 * Chat row with two shapes: the eight-string constructor fills the text fields and leaves data as
 * an empty list, while the two-argument one sets only type and a DoctorItem list.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatItem {
    public String content;
    public String type;
    public String wdtype;
    public String zs;
    public String xbs;
    public String qts;
    public String bcnr;
    public String zlbg;
    public List<DoctorItem> data = new ArrayList<>();

    public ChatItem(String content, String type, String wdtype, String zs,
                    String xbs, String qts, String bcnr, String zlbg) {
        this.content = content;
        this.type = type;
        this.wdtype = wdtype;
        this.zs = zs;
        this.xbs = xbs;
        this.qts = qts;
        this.bcnr = bcnr;
        this.zlbg = zlbg;
    }

    /**
     * Replaces the default empty list with the caller's list, so passing null leaves data null.
     */
    public ChatItem(String type, List<DoctorItem> data) {
        this.type = type;
        this.data = data;
    }
}
