/*
 * Loads one page of member mid's work tasks, filtered by status, from Conn.work_list. A successful
 * reply nests a paging DataBean in Info.data, and that bean's own data list holds WorkItem
 * entries; page and status are ints while mid is text.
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
 * 我的工作任务，分页，按状态（0 进行中 2 待审核 3 审核失败 5 待结算 10 完成）
 */
@HttpInlet(Conn.work_list)
public class WorkListPost extends BaseAsyPost<WorkListPost.Info> {

    public int page;
    public int status;
    public String mid;

    public WorkListPost(int page, int status, String mid, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.status = status;
        this.mid = mid;
    }

    /**
     * On any code but "200", info.data is null, so paging code must check it before reading
     * current_page or the item list.
     */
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
        public DataBean data;
    }

    /**
     * The paging values are ints parsed straight from the reply, so a missing key reads as 0
     * rather than failing.
     */
    public class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<WorkItem> data = new ArrayList<>();
    }

    /**
     * status is an int while begin_time and end_time stay Strings. The getters return the raw
     * fields, so the second-based timestamps still need converting before display.
     */
    public class WorkItem {
        public String id;
        public String task_no;
        public String title;
        public String report_type_id;
        public int status;
        /** 开始、结束时间，秒级时间戳 */
        public String begin_time;
        public String end_time;
        public String task_desc;
        public String phone;
        /** 驳回原因 */
        public String remarks;
        public String attach_one;
        public String survey_url;
        public String file_path;
        public String share_img;

        public String getId() {
            return id;
        }

        public String getTask_no() {
            return task_no;
        }

        public String getTitle() {
            return title;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
