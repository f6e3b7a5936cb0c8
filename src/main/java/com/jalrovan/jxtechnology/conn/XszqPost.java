/*
 * Requests one page of NewsItem entries from index/xszq and maps the reply into Info with a paged
 * DataBean. parser uses Gson on the whole reply only when code reads "200"; for any other code it
 * copies msg into TOAST and returns an Info with null data.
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

@HttpInlet("index/xszq")
public class XszqPost extends BaseAsyPost<XszqPost.Info> {

    /**
     * Held as an int and set once by the constructor.
     */
    public int page;

    public XszqPost(int page, AsyCallBack<Info> back) {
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
