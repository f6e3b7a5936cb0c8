/*
 * Holds one report as read back from the server, and through Serializable it can be written out
 * whole with Java serialization. Region and OrginInfo implement Serializable as well, which
 * serializing a ReportsInfo needs because it holds a Region and a list of OrginInfo.
 */
package com.jalrovan.jxtechnology.conn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一条工作任务的报告（Reports/getInfo 的 data），也用作各报告表单草稿的 JSON
 */
public class ReportsInfo implements Serializable {

    public int id;
    public int status;
    public String report_type_id;
    public String report_name;
    public String task_no;
    public String title;
    public String product_id;
    public String product_name;
    public String company_name;
    public int factorys_id;
    public String factorys_name;
    /**
     * Numeric here, while ReportZxbgPost carries begin_time and end_time as String; when Gson
     * builds this class and the key is missing, the value stays 0.
     */
    public long begin_time;
    public long end_time;
    public String num;
    public String unit_prices;
    public String amount;
    public String cost;
    public String speaker;
    public String desc;
    public String target;
    public String objective;
    public String attend_obj;
    public String address;
    public String r_paln;
    public String audit_unit;
    public String a_unit;
    public String task_type;
    public String b_company;
    public String ranges;
    public String tg_media;
    public String extend_url;
    public String survey_url;
    public String attach_one;
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    public String supplement;
    public String col_num;
    /**
     * Has no default, so it stays null when nothing fills it.
     */
    public Region region;
    /**
     * Starts as an empty list, so a ReportsInfo built directly, or parsed from JSON with no orgin
     * key, yields an empty list rather than null.
     */
    public List<OrginInfo> orgin = new ArrayList<>();

    /** 服务区域 */
    public static class Region implements Serializable {
        public String pro_code;
        public String pro_name;
        public String city_code;
        public String city_name;
    }

    /** 医院机构 */
    public static class OrginInfo implements Serializable {
        public String id;
        public String hospital_name;
    }
}
