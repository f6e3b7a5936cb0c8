/*
 * Submits a report to Reports/setReports with product, objective and count alongside the member,
 * type, location and record fields shared by the other report requests. The constructor copies
 * every argument into its field, mapping prov_name to pro_name and addrs to location. parser
 * returns an Info of code and msg, filled by Gson only when code reads "200".
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 提交新的商务拜访，陌拜记录
 */
@HttpInlet("Reports/setReports")
public class NewSwbfPost extends BaseAsyPost {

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
    /**
     * This request carries objective where the meeting and questionnaire requests carry
     * attend_obj.
     */
    public String objective;
    public String num;

    /**
     * The parameter order is mid, report_type_id, product_id, product_name, objective, then the
     * province, city and address group, record_id and num. Every argument is a String, so swapping
     * two of them still compiles.
     */
    public NewSwbfPost(String mid , String report_type_id , String product_id, String product_name,
                       String objective, String pro_code , String prov_name ,
                       String city_code , String city_name , String addrs ,String record_id,
                       String num,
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
        this.objective = objective;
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
            // Failure leaves the returned Info empty and only sets TOAST from msg.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
