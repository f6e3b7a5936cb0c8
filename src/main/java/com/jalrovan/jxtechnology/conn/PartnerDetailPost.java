/*
 * Fetches one partner record by id from index/hospital_xq and maps the reply into DataBean.
 * DataBean holds text and address fields plus two string lists, picArr and jwd. parser accepts the
 * reply only when code reads "200"; otherwise it returns an empty Info and keeps msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 合作伙伴详情
 */
@HttpInlet("index/hospital_xq")
public class PartnerDetailPost extends BaseAsyPost {

    public String id;

    public PartnerDetailPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String id;
        public String title; //标题
        public String img; //封面图
        public String yie; //摘要
        public String web; //详情
        public String province;
        public String city;
        public String county;
        public String address;
        /**
         * Both lists are typed as List<String>, so each element in the reply must be a JSON string
         * or a number; a nested object makes Gson throw out of parser.
         */
        public List<String> picArr = new ArrayList<>();
        public List<String> jwd = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // The whole reply, including code and msg, is remapped, so Info.code reads "200" after
            // success.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
