/*
 * Builds a Reports/setReports submission carrying member, report type, title, province, city,
 * location, count and an optional record id. The constructor sets most fields but never
 * attend_obj, product_id or product_name, so those stay null unless assigned on the instance
 * afterwards. parser returns an Info with only code and msg, and Gson fills it only when code is
 * "200".
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 提交新的拜汇数据
 */
@HttpInlet("Reports/setReports")
public class NewBlsjPost extends BaseAsyPost {

    public String report_type_id;//推广类型
    public String mid;
    public String title; //手工录入，非空
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String location;
    public String id; //记录id(修改的时候传递)
    public String num;//填报数
    /**
     * Not set by the constructor, so it stays null unless assigned directly.
     */
    public String attend_obj;//拜访目的
    public String product_id;//产品
    public String product_name;//产品

    /**
     * The parameter order differs from the field order, and all the arguments are Strings, so two
     * swapped arguments still compile; callers have to follow this signature exactly.
     */
    public NewBlsjPost(String mid , String report_type_id , String title , String pro_code , String prov_name ,
                       String city_code , String city_name , String addrs ,String record_id, String num,
                       AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.title = title;
        this.pro_code = pro_code;
        // The parameter named prov_name lands in pro_name, and addrs lands in location, so the
        // field names do not match the argument names.
        this.pro_name = prov_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.location = addrs;
        this.id = record_id;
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
            // A failed submission returns an Info whose code is null, not the server's code; the
            // server text is only in TOAST.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
