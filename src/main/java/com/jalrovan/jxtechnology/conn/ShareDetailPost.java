/*
 * Loads share content for id from Conn.share; a successful reply nests title, description, image
 * and link in a DataBean under Info.data.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享内容
 */
@HttpInlet(Conn.share)
public class ShareDetailPost extends BaseAsyPost<ShareDetailPost.Info> {

    public String id;

    public ShareDetailPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    /**
     * On code "200" Gson fills Info and its nested DataBean. On any other code data stays null, so
     * readers of info.data must check it before using title or web.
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
        public DataBean data;
    }

    public class DataBean {
        public String title;
        /** 描述 */
        public String miaosu;
        public String img;
        /** 分享链接 */
        public String web;
    }
}
