/*
 * Looks up members by name: it takes mid and a truename filter and maps the reply into a list of
 * Member entries carrying id, truename and username.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 可发消息的会员列表，按姓名筛选
 */
@HttpInlet(Conn.getMemList)
public class GetMemListInfoPost extends BaseAsyPost<GetMemListInfoPost.Info> {

    public String mid;
    public String truename;

    public GetMemListInfoPost(String mid, String truename, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        // Stored exactly as given, with no trimming or null check.
        this.truename = truename;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // Only a code of "200" fills data; otherwise the list is empty and TOAST carries msg.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public List<Member> data = new ArrayList<>();
    }

    public class Member {
        public String id;
        public String truename;
        public String username;
    }
}
