/*
 * Loads one page of NewsItem entries from index/jinr and maps the reply into Info, whose DataBean
 * holds the paging counters and the items. Only a "200" code leads to a Gson parse; otherwise msg
 * goes to TOAST and data is null.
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

@HttpInlet("index/jinr")
public class TodayHotPost extends BaseAsyPost<TodayHotPost.Info> {

    /**
     * The page number is the only value this request holds.
     */
    public int page;

    public TodayHotPost(int page, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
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

    public class DataBean{
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<NewsItem> data = new ArrayList<>();
    }

}
