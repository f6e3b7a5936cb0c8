/*
 * Medicine entry whose des nests a DesBean: a string plus a list that starts empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class MedicineItem {
    public String id;
    public String img;
    public String source;
    public String title;
    public String price;
    public DesBean des;

    /**
     * Non-static inner class, also used as the des type of CollectItem.CollectInfo.
     */
    public class DesBean {
        public String str;
        public List<String> arr = new ArrayList<>();
    }

}
