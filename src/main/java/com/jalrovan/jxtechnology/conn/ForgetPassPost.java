/*
 * Request for the password reset call: the constructor stores the user name, verification code and
 * new password in public fields, and parser turns the server reply into Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 找回（重置）密码
 */
@HttpInlet(Conn.resetPwd)
public class ForgetPassPost extends BaseAsyPost<ForgetPassPost.Info> {

    public String username;
    public String code;
    public String pwd;

    public ForgetPassPost(String username, String code, String pwd, AsyCallBack<Info> back) {
        super(back);
        this.username = username;
        this.code = code;
        this.pwd = pwd;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Only the exact text "200" counts as success; any other code puts the server's msg into
        // the inherited TOAST field and returns a blank Info whose code and msg are null.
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
