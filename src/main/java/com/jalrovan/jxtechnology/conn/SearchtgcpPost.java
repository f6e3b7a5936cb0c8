/*
 * Searches promoted products by title at member/searchTgcp and maps a successful reply onto Info,
 * whose data list holds YxsMedicineItem entries.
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
 * 按名称搜索推广产品
 */
@HttpInlet("member/searchTgcp")
public class SearchtgcpPost extends BaseAsyPost<SearchtgcpPost.Info> {

    public String title;

    public SearchtgcpPost(String title, AsyCallBack<Info> back) {
        super(back);
        this.title = title;
    }

    /**
     * Success means only a code of "200", compared as text, and a missing code reads as "" and
     * fails. On failure msg goes into the inherited TOAST field, and the fresh Info comes back
     * with null code and msg and an empty data list.
     */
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
        public List<YxsMedicineItem> data = new ArrayList<>();
    }
}
