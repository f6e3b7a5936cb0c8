/*
 * Loads one page of products filtered by title and maps the reply into a paging DataBean. Its data
 * list holds YxsMedicineItem entries, the same item type GetMeetingPost returns.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 推广产品列表，分页，按名称筛选
 */
@HttpInlet(Conn.getYao)
public class GetProductInfoPost extends BaseAsyPost<GetProductInfoPost.Info> {

    public int page;
    /**
     * Passed through as given, with no null or blank check.
     */
    public String title;

    public GetProductInfoPost(int page, String title, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.title = title;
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
        /**
         * Null after a failed code check, so data.data cannot be read without a null test.
         */
        public DataBean data;
    }

    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * The page counters and total sit beside this list as received; the class neither checks
         * them nor compares them with the list size.
         */
        public List<YxsMedicineItem> data = new ArrayList<>();
    }
}
