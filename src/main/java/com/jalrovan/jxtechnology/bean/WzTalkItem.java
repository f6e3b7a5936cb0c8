/*
 * Talk entry of four strings with a DoctorItem list in pic, which starts empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class WzTalkItem {
    public String type;
    public String ask;
    public String answer;
    public String ztitle;
    public List<DoctorItem> pic = new ArrayList<>();
}
