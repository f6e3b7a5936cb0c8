/*
 * Posts imgs and id to Reports/setFileInfo and turns the reply into Info with code and msg. On
 * code "200" Gson parses the full reply; otherwise msg is put into TOAST and an Info with null
 * fields is returned.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Reports/setFileInfo")
public class UpdateFilePost extends BaseAsyPost<UpdateFilePost.Info> {

    public String imgs;
    public String id;

    /**
     * imgs comes first and id second.
     */
    public UpdateFilePost(String imgs, String id, AsyCallBack<Info> back) {
        super(back);
        this.imgs = imgs;
        this.id = id;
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
    }

}
