/*
 * Sends a request to index/cancelMem carrying mid and parses the JSON reply. A code of "200"
 * yields an Info filled by Gson from the whole object; any other code puts msg into the inherited
 * TOAST field and returns an empty Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/cancelMem")
public class ZhuxiaoPost extends BaseAsyPost<ZhuxiaoPost.Info> {
    public String mid;

    public ZhuxiaoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public ZhuxiaoPost(String mid, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        com.jalrovan.jxtechnology.conn.ZhuxiaoPost.Info info = new Info();
        // A missing code reads as an empty string, so it takes the else branch.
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
    }
}
