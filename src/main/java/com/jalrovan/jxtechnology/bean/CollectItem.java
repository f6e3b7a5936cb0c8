/*
 * Collected record holding its own id, time, member and type keys, with the collected target's
 * details nested in collect_id.
 */
package com.jalrovan.jxtechnology.bean;

public class CollectItem {

    public String id;
    public String create_time;
    public String member_id;
    public String type_id;
    public String type;
    public CollectInfo collect_id;

    /**
     * Non-static inner class, so building one by hand needs an outer CollectItem instance; des
     * reuses MedicineItem's DesBean shape.
     */
    public class CollectInfo {

        public String id;
        public String img;
        public String source;
        public String title;
        public String hits;
        public String subject;
        public String truename;
        public String position;
        public String hospital;
        public String oname;
        public String shangc;
        public String price;
        public MedicineItem.DesBean des;
        public String hospital_age;

    }
}
