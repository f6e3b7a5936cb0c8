/*
 * Sends a member's feedback text with the member id to Conn.feedback. A "200" reply is parsed into
 * Info with Gson. Any other reply puts msg into TOAST and returns an empty Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户反馈
 */
@HttpInlet(Conn.feedback)
public class FeedbackPost extends BaseAsyPost<FeedbackPost.Info> {

    public String mid;
    public String content;

    public FeedbackPost(String mid, String content, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.content = content;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // A missing code reads as "" through optString and counts as a failure.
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
    }
}
