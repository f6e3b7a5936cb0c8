/*
 * Submits a consultation message for member mid through Conn.submit_chat, carrying zid, yid, sex,
 * age and five text fields. The reply has only code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交留言（问诊）
 */
@HttpInlet(Conn.submit_chat)
public class SubmitChatPost extends BaseAsyPost<SubmitChatPost.Info> {

    public String mid;
    public String zid;
    public String yid;
    public String sex;
    public String age;
    public String ztalk;
    public String xtalk;
    public String otalk;
    public String btalk;
    public String zhtalk;

    /**
     * Copies each argument into the public field of the same name. The ten String parameters sit
     * side by side, so passing them in the wrong order swaps values with no compile error.
     */
    public SubmitChatPost(String mid, String zid, String yid, String sex, String age, String ztalk,
                          String xtalk, String otalk, String btalk, String zhtalk,
                          AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.zid = zid;
        this.yid = yid;
        this.sex = sex;
        this.age = age;
        this.ztalk = ztalk;
        this.xtalk = xtalk;
        this.otalk = otalk;
        this.btalk = btalk;
        this.zhtalk = zhtalk;
    }

    /**
     * Success is decided only by code "200"; otherwise msg is put in TOAST and an empty Info is
     * returned.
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
