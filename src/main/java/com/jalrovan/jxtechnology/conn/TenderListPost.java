/*
 * Fetches one page of tenders from Tender/getList for a user and status, mapping the reply into
 * Info, then DataBean, then a list of TenderItem. parser runs Gson on the whole reply only when
 * code reads "200". On any other code it sets TOAST from msg and returns an Info whose data is
 * null, so callers must check data before reading the page.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 招标列表
 */
@HttpInlet("Tender/getList")
public class TenderListPost extends BaseAsyPost<TenderListPost.Info> {

    public int status;
    public int page;        // 列表页
    public String mid;      // 用户id

    /**
     * The argument order is page, status, mid, which differs from the field order; page and status
     * are ints.
     */
    public TenderListPost(int page, int status, String mid, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.mid = mid;
        this.status = status;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), Info.class);
        }else{
            TOAST = object.optString("msg");
        }

        return info;
    }

    public class  Info{
        public String code;
        public String msg;
        public DataBean data;

    }

    /**
     * current_page, last_page, per_page and total arrive as ints beside this page's items in data.
     */
    public class DataBean implements Serializable {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<TenderItem> data = new ArrayList<>();
    }

    public class TenderItem implements Serializable {
        public String id;
        public String mem_id;
        public String report_type_id;
        public String report_name;
        public String status;
        public String dateline;
        public String descs;
        public String apply_time;
        public String tender_name;
        public String tender_cp_name;
        public String t_address;
        public String t_amount;
        public String z_amount;
    }
}
