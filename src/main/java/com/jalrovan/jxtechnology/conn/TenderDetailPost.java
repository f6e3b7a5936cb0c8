/*
 * Asks Tender/getInfo for one tender by mid and id, with progress reporting, and maps the reply
 * into Info, whose data holds a TenderDetail. A "200" code triggers a full Gson parse; any other
 * code yields an Info with null data and copies msg into TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

/**
 * 标书详情
 */
@HttpInlet("Tender/getInfo")
@HttpProgress
public class TenderDetailPost extends BaseAsyPost<TenderDetailPost.Info> {

    public String mid;
    public String id;

    public TenderDetailPost(String mid, String id, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), Info.class);
        }else{
            TOAST = object.optString("msg");
        }

        return info;
    }

    public class  Info{
        public String code;
        public String msg;
        /**
         * Null unless code was "200" and the reply carried a data object.
         */
        public TenderDetail data;
    }

    /**
     * Every value, including t_amount, z_amount, dateline and apply_time, is kept as the String
     * the server sent, so callers must parse the amounts themselves before any arithmetic.
     */
    public class TenderDetail{
        public String id;
        public String mem_id;
        public String report_type_id;
        public String subject;
        public String descs;
        public String status;
        public String zb_name;
        public String z_amount;
        public String dateline;
        public String apply_time;
        public String xmjl;
        public String phone_one;
        public String phone_two;
        public String jh_num;
        public String recipient;
        public String division;
        public String city_name;
        public String area_name;
        public String idcard;
        public String tender_name;
        public String report_name;
        public String tender_cp_name;
        public String t_address;
        public String t_amount;
        public String pro_name;


    }

}
