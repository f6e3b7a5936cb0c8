/*
 * Chat entry holding a type, nested string lists in xs, a flat string list in dxs and three more
 * strings; both lists start empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatTalkItem {
    public String type;
    public List<List<String>> xs = new ArrayList<>();
    public List<String> dxs = new ArrayList<>();
    public String wdtype;
    public String wt;
    public String xz;
}
