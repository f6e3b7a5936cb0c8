/*
 * Talk entry of type, content and time with an img string list that starts empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class TalkItem {
    public String type;
    public String content;
    public String time;
    public List<String> img = new ArrayList<>();
}
