/*
 * Models the index/login call shared by account, verification-code and third-party logins: type
 * selects the method and the other fields are filled as that method needs. Four constructors cover
 * an empty request, type plus account, type with account, code and password, and type with account
 * and user id; fields a constructor skips stay null and type stays 0. Unlike most sibling classes,
 * it gives BaseAsyPost its Info type. parser maps a "200" reply into Info with a nested DataBean
 * user record.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 登录或者第三方 登录接口
 * 第三方（微信/QQ/微博）登录与系统账号登录 接口是一样的，只是传的参数不同
 *----------------------------------------------------------
 *                  登录接口
 * 系统登录：验证码，验证码登录
 * 第三方：微信公众号登录，微信（）
 */
@HttpInlet("index/login")
public class NewLoginPost extends BaseAsyPost<NewLoginPost.Info> {

    public int type; //# 登录方式 1第三方微信公众号登录 2验证码登录 3原系统账号登录 4微信登录 5QQ登录 6微博登录
    /**
     * Set only by the constructor that takes uid.
     */
    public String id;

    public String username;//账号(type=3,5,6时必需)
    public String pwd; //8 密码(验证码登录时可为空)
    public String code; //验证码(可空)
    public String nickname; //昵称(可空)
    public String avatar; //头像(可空)
    /**
     * No constructor sets wxid, so it has to be assigned on the instance directly.
     */
    public String wxid; //(type=1时必需)


    /**
     * Leaves type at 0, which is none of the listed login methods, so type and the needed fields
     * must be set before use.
     */
    public NewLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * For methods that need only an account; pwd, code and id stay null.
     */
    public NewLoginPost(int type, String account,AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.username = account;
    }

    /**
     * The argument order is account, code, pwd, but that differs from the field order; both are
     * Strings, so swapping them compiles.
     */
    public NewLoginPost(int type, String account,String code,String pwd,AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.code = code;
        this.username = account;
        this.pwd = pwd;
    }

    /**
     * The third String goes to id, not to code; a code login must use the five-argument form
     * instead.
     */
    public NewLoginPost(int type, String account, String uid,
                        AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.username = account;
        this.id = uid;
    }

    public class Info {

        public String code;
        public String msg;
        public DataBean data;

        /**
         * Nested inside Info rather than the outer class, so other code refers to it as
         * NewLoginPost.Info.DataBean.
         */
        public class DataBean {

            public String id;
            public String avatar;
            public String username;
            public String type; //认证类型(1:普通用户,2:代表,3:管理员,4:经理,5:招募管理员)
            public String nickname;
            public String web;
            public String status;
        }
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
