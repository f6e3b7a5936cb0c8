/*
 * Describes a yao/class_y call for one page of medicines in a category, with a title filter, and
 * turns the JSON reply into nested Info, DataBean and ListBean objects. The constructor stores its
 * arguments in public fields after passing the callback to BaseAsyPost. parser then checks the
 * reply's code and either lets Gson map the whole object or keeps the server message in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.MedicineCommonItem;
import com.jalrovan.jxtechnology.bean.MedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 根据分类 获取药品列表
 */
@HttpInlet("yao/class_y")
public class MedicineListPost extends BaseAsyPost {

    /**
     * Page index for the request; current_page and last_page in ListBean can be compared with it
     * to tell whether a later page exists.
     */
    public int page;
    public String id;
    public String title; //首次进入title 为""

    public MedicineListPost(int page, String id, String title,AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.id = id;
        this.title = title;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public ListBean list;
        public MedicineCommonItem classify;
    }

    public class ListBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<MedicineItem> data = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // optString gives "" for a missing key and the text form of a number, so both 200 and
        // "200" match, while "500" or an absent code take the else branch.
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            // On failure the returned Info is the fresh one built above, with code, msg and data
            // all null; only TOAST carries the message.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
