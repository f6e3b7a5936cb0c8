/*
 * Loads the wenz/index data for user mid and maps it into Info, whose DataBean holds a count, a
 * ListBean wz, a UserItem list and a MyWenzhenItem list. parser hands the whole reply to Gson only
 * when code reads "200"; otherwise it fills TOAST from msg and returns an Info with null data.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.MyWenzhenItem;
import com.jalrovan.jxtechnology.bean.UserItem;
import com.jalrovan.jxtechnology.bean.WenzhenQAItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 问诊首页
 */
@HttpInlet("wenz/index")
public class WenzhenIndexPost extends BaseAsyPost<WenzhenIndexPost.Info> {

    public String mid;

    public WenzhenIndexPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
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
        public String mercount;
        public ListBean wz;
        public List<UserItem> ysmer = new ArrayList<>();
        public List<MyWenzhenItem> mywz = new ArrayList<>();
    }

    /**
     * Pairs a num value, kept as text, with a list of WenzhenQAItem entries.
     */
    public class ListBean{
        public String num;
        public List<WenzhenQAItem> list = new ArrayList<>();
    }

}
