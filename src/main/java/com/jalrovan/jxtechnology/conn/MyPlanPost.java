/*
 * Fetches one page of a member's plans from rw/index, optionally filtered by status, and maps the
 * reply's pagination block into DataBean with its list of PlanItem entries. parser accepts the
 * reply only when code reads "200"; otherwise it returns an empty Info and puts the server msg in
 * TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.PlanItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 我的计划
 */
@HttpInlet("rw/index")
public class MyPlanPost extends BaseAsyPost {

    public int page;
    public String mid;
    /**
     * Kept as a String so it can be empty for no filter; the noted values are "0", "1" and "2".
     */
    public String status; //状态（可空，0已撤回 1 执行中 2已结束）

    public MyPlanPost(int page, String mid, String status, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.mid = mid;
        this.status = status;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * On a failed reply Info.data is null, so these counters should only be read after a "200"
         * code.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<PlanItem> data = new ArrayList<>();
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
