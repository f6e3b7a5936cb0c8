/*
 * Sends a message with title and content from member mid to the members in ids through
 * Conn.setNews. The reply carries only code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 给选中的会员发消息，ids 为会员 id，以逗号分隔
 */
@HttpInlet(Conn.setNews)
public class SetNewsPost extends BaseAsyPost<SetNewsPost.Info> {

    public String mid;
    public String ids;
    public String title;
    public String content;

    public SetNewsPost(String mid, String ids, String title, String content,
                       AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.ids = ids;
        this.title = title;
        this.content = content;
    }

    /**
     * Only code "200" is parsed into Info. Otherwise msg is stored in TOAST and the returned Info
     * has null code and msg, so a non-null Info alone does not mean success.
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
