/*
 * Loads four summary counters for one member id and copies the whole JSON reply into Info only
 * when code is "200".
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 老板端首页统计
 */
@HttpInlet(Conn.bossStatics)
public class GetBossStatisticsInfoPost extends BaseAsyPost<GetBossStatisticsInfoPost.Info> {

    public String mid;

    public GetBossStatisticsInfoPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // On failure data is null and the server message is handed to TOAST instead.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    /**
     * All counters are Strings, so a screen can show them directly but must parse them before any
     * arithmetic; Gson also accepts JSON numbers for String fields, so either form from the server
     * fills them.
     */
    public class DataBean {
        /** 团队人数 */
        public String mem_num;
        /** 任务数 */
        public String task_num;
        /** 完成任务数 */
        public String task_finish_num;
        /** 积分 */
        public String task_score;
    }
}
