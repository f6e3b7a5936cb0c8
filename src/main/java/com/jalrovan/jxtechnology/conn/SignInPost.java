/*
 * Performs the sign-in for member mid through Conn.signin; the reply carries only code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 每日签到
 */
@HttpInlet(Conn.signin)
public class SignInPost extends BaseAsyPost<SignInPost.Info> {

    public String mid;

    public SignInPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    /**
     * Because code is compared as text, a numeric 200 also passes, since optString renders numbers
     * as text. On failure msg lands in TOAST and an empty Info is returned.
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
    }
}
