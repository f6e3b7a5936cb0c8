/*
 * Checks an ID card number against tender/memCheck and reads back a list of TenderItem records.
 * parser maps the whole reply with Gson when code is "200"; for any other code it returns an empty
 * Info and stores msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 招募 - 报名检测
 */
@HttpInlet("tender/memCheck")
public class MemCheckPost extends BaseAsyPost {

    public String id_card;

    public MemCheckPost(String id_card,AsyCallBack<Info> back) {
        super(back);
        this.id_card = id_card;
    }

    public class Info {

        public String code;
        public String msg;
        /**
         * No default is set here, so a "200" reply without data leaves this list null rather than
         * empty, and callers should check for null before iterating.
         */
        public List<TenderItem> data;
    }

    public class TenderItem implements Serializable {
        public String id_card;
        public String id;
        public String name;
        public String mobile;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
