/*
 * Submits a report to Reports/setReports, the same path the other New*Post classes use, adding
 * product, attendee and count fields to the shared member, type, location and record fields. The
 * constructor copies each argument into its field, and parser reads only code and msg from the
 * reply. On a non-"200" code, the message goes to TOAST and the returned Info stays empty.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 提交新的会议记录
 */
@HttpInlet("Reports/setReports")
public class NewHyjlPost extends BaseAsyPost {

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
    public String num;

    /**
     * Argument order differs from field order: product_id and product_name come right after
     * report_type_id, then attend_obj, then the province, city and address group, then record_id
     * and num. Because every one is a String, swapping two neighbours compiles without warning.
     */
    public NewHyjlPost(String mid , String report_type_id , String product_id, String product_name,
                       String attend_obj, String pro_code , String prov_name ,
                       String city_code , String city_name , String addrs ,String record_id,
                       String num,
                       AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.pro_code = pro_code;
        // As in the other report requests, prov_name fills pro_name and addrs fills location.
        this.pro_name = prov_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.location = addrs;
        this.id = record_id;

        this.product_name = product_name;
        this.product_id = product_id;
        this.attend_obj = attend_obj;
        this.num = num;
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
