/*
 * Fetches one message by its int id for a member mid and maps id, title, content and creation time
 * into DataBean.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 消息详情
 */
@HttpInlet(Conn.getNewsInfo)
public class GetMessageDetailPost extends BaseAsyPost<GetMessageDetailPost.Info> {

    public int id;
    public String mid;

    public GetMessageDetailPost(int id, String mid, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.mid = mid;
    }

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
        /**
         * Null whenever code was not "200", and also when a successful reply carries no data
         * object.
         */
        public DataBean data;
    }

    public class DataBean {
        /**
         * Because the field is an int, a non-numeric id in the reply makes Gson fail the whole
         * parse.
         */
        public int id;
        public String title;
        public String content;
        public String create_time;
    }
}
