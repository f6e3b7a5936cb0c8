/*
 * Requests the area list and maps the JSON reply onto Info, whose DataBean holds AreaItem entries;
 * parser fills either the whole Info or only TOAST, never both.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost1;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = Conn.area)
public class AreaPost extends BaseAsyPost1<AreaPost.Info> {

    public AreaPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Success is the string "200"; optString gives an empty string for a missing code, so such
        // a reply also takes the else branch and returns an Info with null fields.
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            info = gson.fromJson(jsonObject.toString(),Info.class);
        }else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info{
        /** 返回代码 */
        public String code;
        /** 提示信息 */
        public String msg;
        /** 数据集 */
        public DataBean data;
    }

    public class DataBean{
        public List<AreaItem> area = new ArrayList<>();
    }


}
