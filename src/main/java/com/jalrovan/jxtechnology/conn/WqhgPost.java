/*
 * Fetches one page from question/index and maps the reply into Info, whose DataBean carries paging
 * counters and a list of WqhgItem. On a "200" code Gson parses the full reply; otherwise msg goes
 * to TOAST and data stays null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("question/index")
public class WqhgPost extends BaseAsyPost<WqhgPost.Info> {

    public int page;

    public WqhgPost(int page, AsyCallBack<Info> back) {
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

    /**
     * All four counters are ints, and data holds this page's items.
     */
    public class DataBean{
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<WqhgItem> data = new ArrayList<>();
    }

}
