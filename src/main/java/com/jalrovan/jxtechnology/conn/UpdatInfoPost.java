/*
 * Sends mid, avatar and nickname to member/merup and reads code, msg and a text data back. Gson
 * fills Info only when code reads "200"; with any other code, msg goes into TOAST and the returned
 * Info has all fields null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/merup")
public class UpdatInfoPost extends BaseAsyPost<UpdatInfoPost.Info> {

    public String mid;
    public String avatar;
    public String nickname;

    /**
     * The order is mid, avatar, nickname, matching the fields.
     */
    public UpdatInfoPost(String mid, String avatar, String nickname, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.avatar = avatar;
        this.nickname = nickname;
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
