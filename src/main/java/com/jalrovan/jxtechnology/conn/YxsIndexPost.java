/*
 * Loads the Yxs/index data in one request with no parameters and maps the reply into Info, whose
 * DataBean gathers an ErCode, Web entries and lists of IllnessItem, WqhgItem and NewsItem. Gson
 * parses the whole reply only when code reads "200"; otherwise msg goes into TOAST and data is
 * null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.IllnessItem;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Yxs/index")
public class YxsIndexPost extends BaseAsyPost<YxsIndexPost.Info> {

    public YxsIndexPost(AsyCallBack<Info> back) {
        super(back);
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
        public ErCode er_code;
        public List<Web> web = new ArrayList<>();
        public List<IllnessItem> jib = new ArrayList<>();
        /**
         * ypj and question share the WqhgItem type but come from separate keys in the reply.
         */
        public List<WqhgItem> ypj = new ArrayList<>();
        public List<NewsItem> xszq = new ArrayList<>();
        public List<WqhgItem> question = new ArrayList<>();

        public class Web implements Serializable {
            public String id;
            public String web;
        }

        /**
         * Holds two text values, sw_code and ls_code, read from er_code.
         */
        public class ErCode{
            public String sw_code;
            public String ls_code;

        }

    }

}
