/*
 * Requests a verification code for a user name. The two constructors differ only in whether
 * factorys_id is set, and parser reads the reply, whose data field is a plain string, into Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取验证码
 */
@HttpInlet(Conn.getcode)
public class GetCodePost extends BaseAsyPost<GetCodePost.Info> {

    public String id;
    public String username;
    public String type;
    public String factorys_id;

    /**
     * Leaves factorys_id null; use the five-argument constructor when that value is needed.
     */
    public GetCodePost(String id, String username, String type, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.username = username;
        this.type = type;
    }

    public GetCodePost(String id, String username, String type, String factorys_id,
                       AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.username = username;
        this.type = type;
        this.factorys_id = factorys_id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Success needs code to equal "200"; a numeric 200 in the JSON also passes, because
        // optString turns a number into its text form.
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
        /** 发送的验证码 */
        public String data;
    }
}
