/*
 * Sends id and title to member/searchHospital, named by a literal path rather than a Conn
 * constant, and parses the reply into Info with a list of PartnerItem. Success is judged only by
 * code "200"; any other code sends msg to TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 按机构类型 id 和名称搜索医院机构
 */
@HttpInlet("member/searchHospital")
public class SearchHospitalPost extends BaseAsyPost<SearchHospitalPost.Info> {

    public String id;
    public String title;

    public SearchHospitalPost(String id, String title, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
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
         * On failure the blank Info keeps this empty list, so code that reads data in that case
         * loops over nothing instead of meeting null.
         */
        public List<PartnerItem> data = new ArrayList<>();
    }
}
