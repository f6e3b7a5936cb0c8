/*
 * Posts the twenty tender values held in its fields to Tender/setInfo with progress reporting, and
 * reads the reply into Info. The constructor fills each field from the parameter of the same name,
 * so every value must arrive in its slot. parser compares the reply's code as text, so a numeric
 * 200 in the JSON also counts, because optString turns it into "200"; Gson then fills code and msg
 * from the full reply.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

/**
 * 录入标书信息
 */
@HttpInlet("Tender/setInfo")
@HttpProgress
public class TenderAddPost extends BaseAsyPost<TenderAddPost.Info> {

    public String mid;
    public String tender_name;
    public String tender_cp_name;
    public String t_address;
    /**
     * Sent as plain decimal text, as TenderDetailPost reads t_amount back.
     */
    public String t_amount;
    public String report_type_id;
    public String apply_time;
    public String xmjl;
    public String phone_one;
    public String phone_two;
    public String jh_num;
    public String recipient;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String area_code;
    public String area_name;
    public String division;
    public String idcard;

    /**
     * Twenty of these parameters are Strings in field order, so passing two of them in the wrong
     * order compiles silently and sends swapped values.
     */
    public TenderAddPost(String mid, String tender_name, String tender_cp_name, String t_address,
                         String t_amount, String report_type_id, String apply_time,
                         String xmjl, String phone_one, String phone_two, String jh_num,
                         String recipient, String pro_code, String pro_name, String city_code,
                         String city_name, String area_code, String area_name, String division,
                         String idcard, AsyCallBack<Info> back) {
        // Hands the callback to the base class before any field is set.
        super(back);
        this.mid = mid;
        this.tender_name = tender_name;
        this.tender_cp_name = tender_cp_name;
        this.t_address = t_address;
        this.t_amount = t_amount;
        this.report_type_id = report_type_id;
        this.apply_time = apply_time;
        this.xmjl = xmjl;
        this.phone_one = phone_one;
        this.phone_two = phone_two;
        this.jh_num = jh_num;
        this.recipient = recipient;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.area_code = area_code;
        this.area_name = area_name;
        this.division = division;
        this.idcard = idcard;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), Info.class);
        }else{
            // On failure nothing is parsed: the returned Info keeps null code and msg, and the
            // reply's msg goes to TOAST.
            TOAST = object.optString("msg");
        }

        return info;
    }

    /**
     * Only code and msg are mapped; Gson skips any other keys in the reply.
     */
    public class  Info{
        public String code;
        public String msg;
    }

}
