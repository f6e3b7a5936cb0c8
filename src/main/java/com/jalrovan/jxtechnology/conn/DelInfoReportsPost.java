/*
 * Asks the server to delete a report entry by id and keeps only code and msg from the reply; there
 * is no data part to read.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = Conn.delInfoReports)
public class DelInfoReportsPost extends BaseAsyPost<DelInfoReportsPost.Info> {

    public String id;

    /**
     * Leaves id null; the field is public, so a caller using this constructor has to set id
     * itself.
     */
    public DelInfoReportsPost(AsyCallBack<Info> back) {
        super(back);
    }

    public DelInfoReportsPost(String id, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Only code and msg are mapped; Gson ignores any data in the reply.
            info = gson.fromJson(jsonObject.toString(),Info.class);
        }else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info{
        /** 返回代码 */
        public String code;
        /** 提示信息 */
        public String msg;
    }


}
