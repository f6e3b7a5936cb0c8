/*
 * Fetches application details for one member id and maps them onto Info and its nested DataBean.
 * On success the JSONObject is turned back into text and Gson maps that text onto the classes.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取实名核验所用的申请信息
 */
@HttpInlet(Conn.getApplyCreInfo)
public class GetApplyCreInfoPost extends BaseAsyPost<GetApplyCreInfoPost.Info> {

    public String mid;

    public GetApplyCreInfoPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // On any code other than "200", data stays null in the returned Info, so callers must
        // null-check it before reading truename, card or the business fields.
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
        public DataBean data;
    }

    public class DataBean {
        public String truename;
        public String card;
        public String username;
        public String business_name;
        public String duty_paragraph;
    }
}
