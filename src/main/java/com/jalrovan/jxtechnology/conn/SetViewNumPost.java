/*
 * Records one view of item id at Conn.questionSetViewNum; the reply holds only code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 记一次浏览
 */
@HttpInlet(Conn.questionSetViewNum)
public class SetViewNumPost extends BaseAsyPost<SetViewNumPost.Info> {

    public String id;

    public SetViewNumPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    /**
     * Any code other than "200", including a missing one, skips Gson, puts msg into TOAST and
     * returns an Info with both fields null.
     */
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
    }
}
