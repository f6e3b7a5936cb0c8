/*
 * Holds the identifiers and amount for a tender/tenderMemAdd sign-up and parses the reply into an
 * Info that has only code and msg. The constructor passes the callback to BaseAsyPost, then copies
 * its three Strings into fields of the same names. parser keeps the Gson-mapped reply only when
 * code reads "200".
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 招募 - 提交报名
 */
@HttpInlet("tender/tenderMemAdd")
public class MemAddPost extends BaseAsyPost {

    public String tm_id;
    public String tender_id;
    public String apply_amount;

    public MemAddPost(String tm_id, String tender_id, String apply_amount,AsyCallBack<Info> back) {
        super(back);
        this.tm_id = tm_id;
        this.tender_id = tender_id;
        this.apply_amount = apply_amount;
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
            // Any other code, including a missing one, leaves Info empty and copies msg into the
            // inherited TOAST field.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
