/*
 * Builds the request that submits several report types to the Conn.reportsSetReports endpoint and
 * parses the reply. Each of the six constructors fills a different subset of the public fields, so
 * which values are set depends on the overload the caller picks; String fields an overload leaves
 * out stay null unless the caller assigns them afterwards. Unlike ReportXsxstgfPost, mid comes in
 * as an argument. parser accepts the reply only when code is "200" and otherwise passes msg to the
 * inherited TOAST field.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交报告：市场专项调研、资料信息反馈、会议支持等报告类型共用
 * id 为报告 id（新报告为 0）。
 */
@HttpInlet(Conn.reportsSetReports)
public class ReportZxbgPost extends BaseAsyPost<ReportZxbgPost.Info> {

    /**
     * Taken from the caller by every constructor instead of read from preferences, so a null or
     * outdated id is kept as given.
     */
    public String mid;
    public String report_type_id;
    public String product_id;
    public String product_name;
    /**
     * num is set only by the first overload, and title only by the first and third; both stay null
     * otherwise.
     */
    public String num;
    public String common_time;
    public String title;
    public String contract_no;
    public String services_id;
    public String factorys_id;
    public int id;
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    public String hostpitals;
    public String supplement;
    public String col_num;
    public String cost;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    /**
     * From here down, each field is set by a single overload: attend_obj and objective by the one
     * that takes title right after report_type_id, begin_time and end_time by the one with index,
     * and r_paln through task_type by the last one.
     */
    public String attend_obj;
    public String objective;
    public String begin_time;
    public String end_time;
    public String r_paln;
    public String address;
    public String audit_unit;
    public String a_unit;
    public String task_type;

    /**
     * Only overload that sets num. The callback sits in the middle of the list, between col_num
     * and cost, so the five region and cost strings after it must still follow this exact order.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id,
                          String product_name, String num, String common_time, String title,
                          String contract_no, String services_id, String factorys_id, int id,
                          String imgs, String attachs, String location, String task_summary,
                          String hostpitals, String supplement, String col_num,
                          AsyCallBack<Info> back, String cost, String pro_code, String pro_name,
                          String city_code, String city_name) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.num = num;
        this.common_time = common_time;
        this.title = title;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
        this.cost = cost;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
    }

    /**
     * Sets only the fields shared by most report types. It takes eight strings, then the int id
     * and the callback, then twelve strings; swapping two String arguments still compiles, so such
     * a mistake shows only as wrong values in the report.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id,
                          String product_name, String common_time, String contract_no,
                          String services_id, String factorys_id, int id, AsyCallBack<Info> back,
                          String cost, String pro_code, String pro_name, String city_code,
                          String city_name, String imgs, String attachs, String location,
                          String task_summary, String hostpitals, String supplement,
                          String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Adds title, attend_obj and objective to the shared fields; title and common_time come right
     * after report_type_id, giving eleven strings before the int id.
     */
    public ReportZxbgPost(String mid, String report_type_id, String title, String common_time,
                          String attend_obj, String objective, String product_id,
                          String product_name, String contract_no, String services_id,
                          String factorys_id, int id, AsyCallBack<Info> back, String cost,
                          String pro_code, String pro_name, String city_code, String city_name,
                          String imgs, String attachs, String location, String task_summary,
                          String hostpitals, String supplement, String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.title = title;
        this.common_time = common_time;
        this.attend_obj = attend_obj;
        this.objective = objective;
        this.product_id = product_id;
        this.product_name = product_name;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.id = id;
        this.cost = cost;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Fills the same fields as the overload with eight leading strings, but pro_code through
     * city_name come before contract_no, so twelve strings precede the int id and eight follow the
     * callback.
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id,
                          String product_name, String common_time, String pro_code,
                          String pro_name, String city_code, String city_name, String contract_no,
                          String services_id, String factorys_id, int id, AsyCallBack<Info> back,
                          String cost, String imgs, String attachs, String location,
                          String task_summary, String hostpitals, String supplement,
                          String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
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
     * index 只用来区分这一重载，不随请求发送。
     */
    public ReportZxbgPost(String mid, String report_type_id, String product_id,
                          String product_name, String begin_time, String end_time, String pro_code,
                          String pro_name, String city_code, String city_name, String contract_no,
                          String services_id, String factorys_id, int id, AsyCallBack<Info> back,
                          int index, String cost, String imgs, String attachs, String location,
                          String task_summary, String hostpitals, String supplement,
                          String col_num) {
        // Only overload that sets begin_time and end_time; common_time, num, title, attend_obj and
        // objective stay null.
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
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
     * Sets r_paln, address, audit_unit, a_unit and task_type but leaves product_id, product_name,
     * services_id, factorys_id and hostpitals null. The callback follows cost, and id comes late,
     * between task_summary and supplement.
     */
    public ReportZxbgPost(String mid, String report_type_id, String r_paln, String pro_code,
                          String pro_name, String city_code, String city_name, String location,
                          String address, String common_time, String contract_no,
                          String audit_unit, String a_unit, String task_type, String cost,
                          AsyCallBack<Info> back, String imgs, String attachs, String task_summary,
                          int id, String supplement, String col_num) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.r_paln = r_paln;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.location = location;
        this.address = address;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.audit_unit = audit_unit;
        this.a_unit = a_unit;
        this.task_type = task_type;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.task_summary = task_summary;
        this.id = id;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // A code of "201", a missing code, or the number 500 all fail this test, because optString
        // yields "" or the number's string form.
        if (jsonObject.optString("code").equals("200")) {
            // Success re-parses the full reply with Gson; only code and msg are kept.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // Failure returns the blank Info from above, so a null code marks a refused submit and
            // the server's reason is only in TOAST.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    /**
     * Only code and msg of the reply are read; no other key reaches the caller.
     */
    public class Info {
        public String code;
        public String msg;
    }
}
