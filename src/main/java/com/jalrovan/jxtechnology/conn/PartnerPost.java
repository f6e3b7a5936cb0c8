/*
 * Lists partners from index/hospital, filtered by type, province and city, one page at a time. The
 * reply carries flat lists of areas and partner types, together with a paginated PartnerBean of
 * PartnerItem entries. The constructor stores the filters and page, and parser maps a "200" reply
 * with Gson or otherwise leaves Info empty and sets TOAST from msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.bean.PartnerTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 合作伙伴
 */
@HttpInlet("index/hospital")
public class PartnerPost extends BaseAsyPost {

    public String type_id;
    public String province;
    public String city;
    public int page;

    /**
     * The order is type_id, province, city, then page; province and city are both Strings, so
     * swapping them compiles.
     */
    public PartnerPost(String type_id, String province, String city, int page, AsyCallBack<Info> back) {
        super(back);
        this.type_id = type_id;
        this.province = province;
        this.city = city;
        this.page = page;
    }


    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * area and gtype are flat lists, while list holds the paginated partner block with its own
         * page counters.
         */
        public List<AreaItem> area = new ArrayList<>();
        public List<PartnerTypeItem> gtype = new ArrayList<>();
        /**
         * Null on a failed reply, and also when a "200" reply omits list, so read it only after
         * checking both.
         */
        public PartnerBean list ;
    }

    public class PartnerBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<PartnerItem> data = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
