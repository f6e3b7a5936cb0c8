/*
 * Fetches one item's detail for member mid and item id and parses it into Info, a tree of beans.
 * DataBean holds strings, a picArr string list, a MedicineIntroItem list, and the nested
 * QuestionBean and FeedbackBean groups. parser maps the reply with Gson only when code is "200";
 * any other code sets TOAST from msg and returns an Info with null data.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.CommonBean;
import com.jalrovan.jxtechnology.bean.MedicineCommonItem;
import com.jalrovan.jxtechnology.bean.MedicineFeedbackItem;
import com.jalrovan.jxtechnology.bean.MedicineIntroItem;
import com.jalrovan.jxtechnology.bean.MedicineQuestionItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 药品详情
 */
@HttpInlet("yao/yaoxq")
public class MedicineDetailPost extends
        BaseAsyPost {

    public String mid;
    public String id;

    public MedicineDetailPost(String mid, String id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        // Returned even on failure, so callers should reach data only after checking it for null.
        Info info = new Info();
        if (obj.optString("code").equals("200")) {
            Gson gson = new Gson();
            info = gson.fromJson(obj.toString(), Info.class);
        } else {
            TOAST = obj.optString("msg");
        }
        return info;
    }

    public class Info implements Serializable {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean implements Serializable {
        public String id;
        public String title;
        public String synopsis;
        public String hits;
        public String price;
        public List<String> picArr = new ArrayList<String>();
        public List<MedicineIntroItem> smbook = new ArrayList<MedicineIntroItem>();
        public QuestionBean ypwd;
        public MedicineCommonItem cjid;
        public FeedbackBean lxfk;
        public CommonBean collect;

        /**
         * Pairs a count string num with the list of MedicineQuestionItem entries; Gson fills it
         * from the ypwd key.
         */
        public class QuestionBean {
            public String num;
            public List<MedicineQuestionItem> list = new ArrayList<MedicineQuestionItem>();
        }

        /**
         * Filled from the lxfk key, it groups a count string num, a single MedicineFeedbackItem
         * res and the full list of feedback items.
         */
        public class FeedbackBean implements Serializable {
            public String num;
            public MedicineFeedbackItem res;
            public List<MedicineFeedbackItem> list = new ArrayList<MedicineFeedbackItem>();
        }
    }
}
