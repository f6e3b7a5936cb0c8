/*
 * Requests member/xy with no parameters and maps code, msg and a text data field from the reply.
 * Gson fills Info only on a "200" code; otherwise TOAST gets msg and data stays null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户协议
 */
@HttpInlet("member/xy")
public class UserXyPost extends BaseAsyPost<UserXyPost.Info> {

    /**
     * Takes only the callback, as the request carries no fields.
     */
    public UserXyPost(AsyCallBack<Info> back) {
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
        public String data;

    }

}
