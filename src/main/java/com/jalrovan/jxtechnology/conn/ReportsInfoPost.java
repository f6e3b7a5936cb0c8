/*
 * Fetches the full report for one task from Conn.reportsInfo, using the id given to the
 * constructor, and parses the reply into Info. When code is "200", Gson fills code, msg and data
 * as a ReportsInfo; otherwise msg goes to the inherited TOAST field.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 一条任务的报告详情
 */
@HttpInlet(Conn.reportsInfo)
public class ReportsInfoPost extends BaseAsyPost<ReportsInfoPost.Info> {

    public String id;

    public ReportsInfoPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        /**
         * Stays null on the failure branch, because the blank Info made first never sets it.
         */
        public ReportsInfo data;
    }
}
