/*
 * Asks for the statistics of member mid and maps the reply onto Info. DataBean pairs the member's
 * totals for the month with the platform's totals, and two TjItem lists give month-by-month counts
 * for tasks and for collections. parser applies the same split as the other requests: it fills
 * Info on success or sets TOAST otherwise.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = Conn.statisticsAuthStaitcs)
public class AuthStaitcsPost extends BaseAsyPost<AuthStaitcsPost.Info> {

    /**
     * Member id given to the constructor; it is public, so callers can also set it directly.
     */
    public String mid;

    public AuthStaitcsPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Only the string "200" counts as success; a numeric 200 read through optString also
        // becomes "200", but any other value leaves data null and sets TOAST.
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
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
        /** 数据集 */
        public DataBean data;


    }

    public class DataBean implements Serializable {

        /** 本月任务数 */
        public String dangyue_mem_task_num;
        /** 本月完成任务数 */
        public String dangyue_mem_task_finish_num;
        /** 本月积分 */
        public String dangyue_mem_task_score;
        /** 本月完成占比 */
        public String plat_zhan_pro;
        /** 任务数统计 */
        public List<TjItem> task_num_list = new ArrayList<>();

        /** 本月任务数 */
        public String dangyue_platfom_task_num;

        /** 本月完成任务数 */
        public String dangyue_platfom_task_finish_num;
        /** 本月积分 */
        public String dangyue_platfom_task_score;
        /** 本月完成占比 */
        public String mem_zhan_pro;

        /** 收藏统计 */
        public List<TjItem> col_num_list = new ArrayList<>();

    }

    public class TjItem implements Serializable{
        /** 月份 */
        public String month;

        /** 数量 */
        public String num;

        /**
         * Builds text such as "Entry, month: 3 num: 12" from month "3" and num "12"; a null field
         * prints as null.
         */
        @Override
        public String toString() {
            return "Entry, month: " + month + " num: " + num;
        }
    }
}
