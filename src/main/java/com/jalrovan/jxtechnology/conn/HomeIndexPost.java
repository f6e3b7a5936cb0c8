/*
 * Loads the home screen data for a page number and parses it into Info, whose DataBean carries one
 * BannerItem list and three NewsItem lists. parser lets Gson map the whole reply only when code is
 * "200"; any other code sets TOAST from msg and returns an empty Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.BannerItem;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页
 */
@HttpInlet("index/index")
public class HomeIndexPost extends BaseAsyPost {

    public int page;

    public HomeIndexPost(int page, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        // Created first so the failure branch still returns an object; in that case data stays
        // null and the four lists are never reached.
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
        public List<BannerItem> banner = new ArrayList<BannerItem>();
        public List<NewsItem> tre = new ArrayList<NewsItem>();
        public List<NewsItem> tg = new ArrayList<NewsItem>();
        public List<NewsItem> jx = new ArrayList<NewsItem>();
    }
}
