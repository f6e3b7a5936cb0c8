/*
 * Builds report submissions for the shared reportsSetReports endpoint in four shapes. Each
 * constructor copies its arguments into the public fields of the same names and leaves the rest
 * null: one takes plain begin and end dates, one adds desc, one adds title and speaker, and one
 * uses title, speaker and a single common_time in place of the two dates and drops supplement and
 * col_num. The overloads are told apart by parameter count alone (22 to 25), since nearly every
 * argument is a String. parser confirms acceptance through code only.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交报告：推广服务汇总、推广促销员工作报告、商家会议培训
 * id 为报告 id（新报告为 0）。
 */
@HttpInlet(Conn.reportsSetReports)
public class ReportOtherPost extends BaseAsyPost<ReportOtherPost.Info> {

    /**
     * Every overload here takes mid from the caller; none reads it from stored preferences.
     */
    public String mid;
    public String report_type_id;
    public String product_id;
    public String product_name;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String begin_time;
    public String end_time;
    public String contract_no;
    public String services_id;
    public String factorys_id;
    /**
     * Set by all four constructors; as an int it can never be null, unlike the String fields.
     */
    public int id;
    public String cost;
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    public String hostpitals;
    public String supplement;
    public String col_num;
    /**
     * desc, title, speaker and common_time are filled only by the later overloads; the first
     * constructor leaves all four null.
     */
    public String desc;
    public String title;
    public String speaker;
    public String common_time;

    /**
     * Twenty-three parameters, with the callback fifteenth, right after id; it fills the common
     * report fields and the date range and leaves desc, title, speaker and common_time null.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id,
                           String product_name, String pro_code, String pro_name, String city_code,
                           String city_name, String begin_time, String end_time,
                           String contract_no, String services_id, String factorys_id, int id,
                           AsyCallBack<Info> back, String cost, String imgs, String attachs,
                           String location, String task_summary, String hostpitals,
                           String supplement, String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Differs from the first overload by taking desc fifth and by taking pro_code through
     * city_name after the dates rather than before them; with 24 parameters it cannot clash with
     * the 23-parameter one.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id,
                           String product_name, String desc, String begin_time, String end_time,
                           String pro_code, String pro_name, String city_code, String city_name,
                           String contract_no, String services_id, String factorys_id, int id,
                           AsyCallBack<Info> back, String cost, String imgs, String attachs,
                           String location, String task_summary, String hostpitals,
                           String supplement, String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.desc = desc;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Takes title and speaker in place of desc and moves the location codes after hostpitals; with
     * 25 parameters it is the longest overload, and its order must be followed exactly, since
     * every neighbouring argument is a String.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id,
                           String product_name, String title, String speaker, String begin_time,
                           String end_time, String contract_no, String services_id,
                           String factorys_id, int id, AsyCallBack<Info> back, String cost,
                           String imgs, String attachs, String location, String task_summary,
                           String hostpitals, String pro_code, String pro_name, String city_code,
                           String city_name, String supplement, String col_num) {
        // super(back) comes first as Java requires; the assignments after it only fill this
        // object, and their order does not matter.
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.speaker = speaker;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Uses common_time in place of begin_time and end_time, ends with hostpitals, and sets neither
     * supplement nor col_num, so both stay null; it has 22 parameters, with the callback twelfth.
     */
    public ReportOtherPost(String mid, String report_type_id, String product_id,
                           String product_name, String title, String speaker, String common_time,
                           String contract_no, String services_id, String factorys_id, int id,
                           AsyCallBack<Info> back, String cost, String imgs, String attachs,
                           String location, String task_summary, String pro_code, String pro_name,
                           String city_code, String city_name, String hostpitals) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.speaker = speaker;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.hostpitals = hostpitals;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Exactly "200" passes, and the result then holds only code and msg; any other code leaves
        // a blank Info and puts msg into TOAST.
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
    }
}
