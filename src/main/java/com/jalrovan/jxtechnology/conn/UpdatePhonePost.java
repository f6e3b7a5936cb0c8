/*
 * Sends mid, username, yzm and code to member/setUserName and reads code, msg and data from the
 * reply. Gson parses the reply only when its code reads "200"; otherwise msg goes to TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/setUserName")
public class UpdatePhonePost extends BaseAsyPost<UpdatePhonePost.Info> {

    public String mid;
    public String username;
    public String yzm;
    /**
     * This request's own code value is separate from Info.code, the status that parser checks in
     * the reply.
     */
    public String code;

    public UpdatePhonePost(String mid, String username,  String yzm, String code, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.username = username;
        this.yzm = yzm;
        this.code = code;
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
