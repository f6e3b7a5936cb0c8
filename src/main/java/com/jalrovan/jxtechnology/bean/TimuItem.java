/*
 * Three-level structure: num with a list of TimuBean, each holding its own list of DesBean; both
 * lists start empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class TimuItem {
    public String num;
    public List<TimuBean> list = new ArrayList<>();

    /**
     * Nested non-static classes, so a TimuBean needs a TimuItem instance and a DesBean needs a
     * TimuBean instance when built by hand.
     */
    public class TimuBean {
        public String title;
        public String dx;
        public String jx;
        public String abc;
        public List<DesBean> des = new ArrayList<>();

        public class DesBean {
            public String pd;
            public String abc;
            public String xs;
        }
    }
}
