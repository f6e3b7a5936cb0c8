/*
 * Fetches the list of task items with no request parameters. The endpoint path is written inline
 * rather than taken from Conn, and the items reuse the YxsMedicineItem bean.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建会议页所需的任务项目
 */
@HttpInlet("member/getMeeting")
public class GetMeetingPost extends BaseAsyPost<GetMeetingPost.Info> {

    public GetMeetingPost(AsyCallBack<Info> back) {
        super(back);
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
         * Empty on failure, because parser then returns its own new Info; the server message goes
         * to TOAST instead.
         */
        public List<YxsMedicineItem> data = new ArrayList<>();
    }
}
