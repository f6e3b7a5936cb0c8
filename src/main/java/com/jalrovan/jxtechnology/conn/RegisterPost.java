/*
 * Sends an account registration request to the index/register endpoint, carrying username, code
 * and pwd as public fields of a BaseAsyPost. parser turns a reply whose code reads "200" into an
 * Info and otherwise puts msg into the inherited TOAST field.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*账号注册*/
@HttpInlet("index/register")
public class RegisterPost extends BaseAsyPost<RegisterPost.Info> {
    public String username;
    public String code;
    public String pwd;

    //注册
    public RegisterPost(AsyCallBack<Info> asyCallBack) {
        // This form leaves username, code and pwd null unless they are assigned afterwards through
        // the public fields.
        super(asyCallBack);
    }
    public RegisterPost(String username,
                        String code, String pwd,
                        AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
        this.username = username;
        this.code = code;
        this.pwd = pwd;

    }

    @Override
    protected RegisterPost.Info parser(JSONObject object) throws Exception {
        RegisterPost.Info info = new RegisterPost.Info();

        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), RegisterPost.Info.class);

        } else {
            this.TOAST = object.optString("msg");
        }

        return info;
    }

    public class Info {
        public String code;
        public String msg;
    }
}
