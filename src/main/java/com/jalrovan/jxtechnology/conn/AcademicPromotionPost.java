/*
 * Paged list request holding a page number; parser maps a "200" reply into Info whose data carries
 * paging counts and a NewsItem list.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("index/xstj")
public class AcademicPromotionPost extends BaseAsyPost {
    public int page;

    public AcademicPromotionPost(int page, AsyCallBack<Info> callBack) {
        super(callBack);
        this.page = page;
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
     * Paging counts are ints, so a key absent from the reply reads as 0.
     */
    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<NewsItem> data = new ArrayList<>();
    }


}
