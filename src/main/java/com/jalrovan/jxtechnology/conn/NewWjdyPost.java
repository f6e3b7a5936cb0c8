/*
 * Submits a report to Reports/setReports with product and attendee fields plus the shared member,
 * type, location and record fields. Unlike its sibling report requests it has no num field. The
 * constructor copies its arguments across, mapping prov_name to pro_name and addrs to location.
 * parser keeps the Gson-mapped reply only when code reads "200" and otherwise puts msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 提交新的问卷调研
 */
@HttpInlet("Reports/setReports")
public class NewWjdyPost extends BaseAsyPost {

    public String report_type_id;//推广类型
    public String mid;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String location;
    public String id; //记录id

    public String product_id;
    public String product_name;
    public String attend_obj;

    /**
     * The argument order matches NewHyjlPost without the trailing num. All eleven values are
     * Strings, so the compiler cannot catch a swapped pair.
     */
    public NewWjdyPost(String mid , String report_type_id , String product_id, String product_name,
                       String attend_obj, String pro_code , String prov_name ,
                       String city_code , String city_name , String addrs ,String record_id,
                       AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.pro_code = pro_code;
        this.pro_name = prov_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.location = addrs;
        this.id = record_id;
        this.product_name = product_name;
        this.product_id = product_id;
        this.attend_obj = attend_obj;
    }

    public class Info {

        public String code;
        public String msg;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
