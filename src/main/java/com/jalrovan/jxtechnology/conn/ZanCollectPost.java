/*
 * Sends mid, type_id, collect_id and type to member/collect and reads code, msg and a text data
 * back. Gson parses the reply only on a "200" code; any other code puts msg into TOAST and returns
 * an Info with null fields.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 点赞收藏
 */
@HttpInlet("member/collect")
public class ZanCollectPost extends BaseAsyPost<ZanCollectPost.Info> {

    public String mid;
    public String type_id;
    public String collect_id;
    public String type;

    /**
     * The four Strings come in field order, so swapping type_id and collect_id compiles but sends
     * the wrong values.
     */
    public ZanCollectPost(String mid, String type_id, String collect_id, String type,
                          AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.type_id = type_id;
        this.collect_id = collect_id;
        this.type = type;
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
