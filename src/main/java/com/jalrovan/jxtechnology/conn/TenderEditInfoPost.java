/*
 * Sends mid, id and status to Tender/editInfo with progress reporting and reads back code and msg,
 * parsing with Gson only when code is "200" and otherwise putting msg into TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

/**
 * 报名/中标
 */
@HttpInlet("Tender/editInfo")
@HttpProgress
public class TenderEditInfoPost extends BaseAsyPost<TenderEditInfoPost.Info> {

    public String mid;
    public String status;
    public String id;

    /**
     * Parameters come as mid, id, status, so status is the last String, after id.
     */
    public TenderEditInfoPost(String mid, String id, String status, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.id  = id;
        this.status = status;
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

    /**
     * Holds only code and msg; no data is mapped.
     */
    public class  Info{
        public String code;
        public String msg;
    }

}
