/*
 * Fetches one entry's detail for member mid and entry id and parses it into Info. Its DataBean
 * holds counters, a CommonBean collect value and a list of WebItem title-and-url pairs. Only a
 * "200" code lets Gson fill the tree; otherwise msg lands in TOAST and data stays null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.CommonBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 病情详情
 */
@HttpInlet("Yxs/kpxq")
public class IllnessDetailPost extends BaseAsyPost {

    public String mid;
    public String id;

    public IllnessDetailPost(String mid, String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        if (obj.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(obj.toString(), Info.class);
        } else {
            TOAST = obj.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String id;
        public String title;
        public CommonBean collect;
        public String hits;
        public String source;
        public String oname;
        public List<WebItem> webarr = new ArrayList<WebItem>();
    }

    /**
     * Each entry of webarr maps to one of these, pairing a title with a url string.
     */
    public class WebItem {
        public String title;
        public String url;
    }
}
