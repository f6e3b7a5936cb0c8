/*
 * Requests one page of JiezhenItem entries for member mid and a status string, and parses the
 * reply into Info, which holds paging counters and the item list. On code "200" Gson maps the
 * whole JSON object. On any other code msg is copied into TOAST and an Info with null data is
 * returned.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.JiezhenItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("wenz/yswzlist")
public class JiezhenListPost extends BaseAsyPost {

    public int page;
    public String mid;
    public String status;

    public JiezhenListPost(int page, String mid, String status, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
        this.mid = mid;
        this.status = status;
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
        public JiezhenListPost.DataBean data;
    }

    public class DataBean {
        public int current_page;
        public int last_page;
        public int total;
        public int per_page;
        /**
         * Holds only the current page's items; the outer data key wraps this inner data array.
         */
        public List<JiezhenItem> data = new ArrayList<JiezhenItem>();
    }
}
