/*
 * Requests upload credentials with no input beyond the callback; a successful reply yields a
 * DataBean with key id, secret, security token and expiration.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取阿里云 OSS 上传用的 STS 临时凭证
 */
@HttpInlet(Conn.StsGetTokenPost)
public class StsGetTokenPost extends BaseAsyPost<StsGetTokenPost.Info> {

    public StsGetTokenPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Without code "200", data remains null and msg goes to TOAST, so the caller gets no
     * credentials in that case.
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
        public DataBean data;
    }

    /**
     * The capitalised field names must match the reply's JSON keys exactly, because Gson maps by
     * name. Renaming any of them leaves that value null.
     */
    public class DataBean {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;
    }
}
