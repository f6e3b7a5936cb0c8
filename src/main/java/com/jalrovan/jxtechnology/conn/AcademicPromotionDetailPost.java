/*
 * Detail request holding mid and id; parser maps the JSON reply into Info, whose data pairs a
 * ResBean with a NewsItem list in tj, and ResBean keeps collect and zan as CommonBean counters.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.CommonBean;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("index/zxdetail")
public class AcademicPromotionDetailPost extends BaseAsyPost {
    public String mid;
    public String id;

    public AcademicPromotionDetailPost(String mid, String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.id = id;
    }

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

    /**
     * DataBean and ResBean sit beside Info rather than inside it, and Gson reaches them through
     * the declared field types.
     */
    public class DataBean {
        public ResBean res;
        public List<NewsItem> tj = new ArrayList<>();
    }

    public class ResBean {
        public String hits;
        public String web;
        public String share;
        public String id;
        public CommonBean collect;
        public CommonBean zan;
    }


}
