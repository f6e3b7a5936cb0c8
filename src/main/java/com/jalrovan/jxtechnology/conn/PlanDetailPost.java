/*
 * Fetches one plan by id from rw/xq and maps the reply into DataBean. DataBean holds drug and
 * department items, counts, times, status and a tracking record list, plus contract and invoice
 * ResBean blocks that each have a time and image list. parser maps a "200" reply with Gson and
 * otherwise returns an empty Info with msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.PullItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 计划详情
 */
@HttpInlet("rw/xq")
public class PlanDetailPost extends BaseAsyPost {

    public String id;

    public PlanDetailPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean implements Serializable {
        /**
         * Drug and department details both use YxsMedicineItem.
         */
        public YxsMedicineItem yaoid; //药品信息
        public YxsMedicineItem classid; //科室信息
        public String ztitle; //制定医院（若大于4个则显示+）
        public String id; //计划ID
        public String num; //计划推广次数
        /**
         * num and wcnum are Strings, so showing progress such as 3 of 10 needs Integer.parseInt on
         * each, which throws on an empty or null value.
         */
        public String wcnum; //完成次数
        public String create_time; //制定时间
        public String wc_time; //完成时间
        public String number; //患者人数
        public String price; //客单价
        public String status; //状态（1 执行中 2 已完成 0 已撤回）
        public List<PullItem> record = new ArrayList<>(); //跟踪记录

        /**
         * Either block is null when the reply omits it, so check for null before reading time or
         * img.
         */
        public ResBean het; //合同
        public ResBean fap;//发票
    }

    public class ResBean implements Serializable {
        public String time; //时间
        public List<String> img = new ArrayList<>();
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
