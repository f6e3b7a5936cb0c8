/*
 * Loads one page of messages of a given type for a member. Info wraps a paging DataBean, and that
 * DataBean's own data list holds the Message rows, so the rows sit two levels below Info.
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
 * 消息列表，分页
 */
@HttpInlet(Conn.getNewList)
public class GetMessagePost extends BaseAsyPost<GetMessagePost.Info> {

    /**
     * Passed through unchanged; the class does not check its range.
     */
    public int page;
    public int type;
    public String mid;

    public GetMessagePost(int page, int type, String mid, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.type = type;
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // On failure Info.data is null, so any read of data.data must be guarded.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        /**
         * The paging counters are ints, so a non-numeric value in any of them makes Gson throw out
         * of parser rather than return a partial result.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Message> data = new ArrayList<>();
    }

    public class Message {
        public int id;
        public String title;
        public String content;
        public String create_time;
        /** "1" 已读 */
        public String is_read;
    }
}
