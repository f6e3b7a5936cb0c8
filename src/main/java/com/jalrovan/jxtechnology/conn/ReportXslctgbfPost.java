/*
 * Builds report submissions for the shared reportsSetReports endpoint through eleven constructors,
 * each filling a different subset of the public fields and leaving the rest null. Seven take mid
 * as an argument; the other four have no mid parameter and set it as their last step. Java picks
 * the overload by parameter count and by where the int id, an int num and the callback sit, since
 * nearly every other argument is a String. parser reports acceptance through code alone; the reply
 * carries no data.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交报告：学术临床推广拜访及其它多种报告类型共用
 * 不带 mid 的构造取当前登录会员的 id。id 为报告 id（新报告为 0）。
 */
@HttpInlet(Conn.reportsSetReports)
public class ReportXslctgbfPost extends BaseAsyPost<ReportXslctgbfPost.Info> {

    /**
     * In the four overloads without a mid parameter, this is assigned after every other field,
     * from BaseApplication.BasePreferences.getUserID().
     */
    public String mid;
    public String report_type_id;
    public String product_id;
    public String product_name;
    /**
     * Every overload sets hostpitals, but its position in the parameter list ranges from fifth to
     * twenty-fifth, which makes it the argument easiest to misplace.
     */
    public String hostpitals;
    /**
     * target is set only by the first five constructors, each of which also sets objective; the
     * zxbg overload sets objective alone.
     */
    public String target;
    public String objective;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    /**
     * begin_time and end_time are set by exactly the seven overloads that take a mid; the four
     * that do not take a mid use common_time instead and leave both dates null.
     */
    public String begin_time;
    public String end_time;
    public String contract_no;
    public String services_id;
    public String factorys_id;
    public String cost;
    /**
     * Every constructor sets it; as an int it cannot be null, unlike the String fields around it.
     */
    public int id;
    /**
     * imgs, attachs, location and task_summary go together: every overload except the 19-parameter
     * one sets all four.
     */
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    /**
     * Every overload except the 19-parameter one also sets supplement and col_num; that overload
     * leaves both null.
     */
    public String supplement;
    public String col_num;
    public String title;
    /**
     * Set only by the two 28-parameter overloads.
     */
    public String address;
    /**
     * Set only by the 28-parameter overload whose id is nineteenth and by the last constructor.
     */
    public String desc;
    public String b_company;
    public String ranges;
    public String speaker;
    /**
     * Set only by the 28-parameter overload whose id is twentieth and by the 26-parameter overload
     * that takes num as an int.
     */
    public String attend_obj;
    /**
     * A String field, yet one overload receives num as an int and stores its decimal text.
     */
    public String num;
    public String from_source;
    public String common_time;

    /**
     * Twenty-five parameters, with hostpitals fifth, the int id eighteenth and the callback last;
     * it fills the visit fields plus imgs, attachs, location, task_summary, supplement and
     * col_num, and leaves title, desc, address and the speaker and attendance fields null.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, String hostpitals, String target,
                              String objective, String pro_code, String pro_name, String city_code,
                              String city_name, String begin_time, String end_time,
                              String contract_no, String services_id, String factorys_id,
                              String cost, int id, String imgs, String attachs, String location,
                              String task_summary, String supplement, String col_num,
                              AsyCallBack<Info> back) {
        // super(back) must come first; after it each parameter goes into the field of the same
        // name, so the field list is the only record of which values this overload fills.
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Same first eighteen parameters as the 25-parameter overload above, but it stops at id, so
     * imgs, attachs, location, task_summary, supplement and col_num stay null.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, String hostpitals, String target,
                              String objective, String pro_code, String pro_name, String city_code,
                              String city_name, String begin_time, String end_time,
                              String contract_no, String services_id, String factorys_id,
                              String cost, int id, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
    }

    /**
     * Twenty-eight parameters: title comes third, address after task_summary and desc just before
     * the callback, with id nineteenth; the other 28-parameter overload has id twentieth, and that
     * position is all that keeps the two apart.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String title, String product_id,
                              String product_name, String hostpitals, String target,
                              String objective, String pro_code, String pro_name, String city_code,
                              String city_name, String begin_time, String end_time,
                              String contract_no, String services_id, String factorys_id,
                              String cost, int id, String imgs, String attachs, String location,
                              String task_summary, String address, String supplement,
                              String col_num, String desc, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.title = title;
        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.address = address;
        this.supplement = supplement;
        this.col_num = col_num;
        this.desc = desc;
    }

    /**
     * Twenty-seven parameters with id seventeenth; the only overload that sets b_company and
     * ranges, and it takes hostpitals late, after ranges, rather than fifth.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, String target, String objective,
                              String pro_code, String pro_name, String city_code, String city_name,
                              String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id,
                              String imgs, String attachs, String location, String task_summary,
                              String b_company, String ranges, String hostpitals,
                              String supplement, String col_num, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.b_company = b_company;
        this.ranges = ranges;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Same as the 27-parameter overload without b_company and ranges. It shares its count of 25
     * with the first constructor, and Java tells them apart only because id sits seventeenth here
     * and eighteenth there, so a call with id in the wrong slot either fails to compile or binds
     * to the other overload with its String fields shifted.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, String target, String objective,
                              String pro_code, String pro_name, String city_code, String city_name,
                              String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id,
                              String imgs, String attachs, String location, String task_summary,
                              String hostpitals, String supplement, String col_num,
                              AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.target = target;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Twenty-eight parameters with id twentieth; the only overload that sets speaker, and it fills
     * attend_obj, a String num and address together with both dates.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, String title, String speaker, String attend_obj,
                              String num, String pro_code, String pro_name, String city_code,
                              String city_name, String address, String begin_time, String end_time,
                              String contract_no, String services_id, String factorys_id,
                              String cost, int id, String imgs, String attachs, String location,
                              String task_summary, String hostpitals, String supplement,
                              String col_num, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.title = title;
        this.speaker = speaker;
        this.attend_obj = attend_obj;
        this.num = num;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.address = address;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * Twenty-three parameters with id fifteenth and no mid; from_source is set only here, and
     * common_time takes the place of the two dates.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name,
                              String title, String from_source, String pro_code, String pro_name,
                              String city_code, String city_name, String common_time,
                              String contract_no, String services_id, String factorys_id,
                              String cost, int id, String imgs, String attachs, String location,
                              String task_summary, String hostpitals, String supplement,
                              String col_num, AsyCallBack<Info> back) {
        super(back);
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        // Leaves target, objective, desc, address, speaker, attend_obj and num null, along with
        // both dates.
        this.product_name = product_name;
        this.title = title;
        this.from_source = from_source;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.common_time = common_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
        // Read once, at construction rather than when the request runs, so a later change of the
        // stored user does not update this object.
        this.mid = BaseApplication.BasePreferences.getUserID();
    }

    /**
     * Twenty-one parameters with id tenth, the earliest id position of any overload; it takes
     * common_time and hostpitals early and the location codes after task_summary.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name,
                              String common_time, String hostpitals, String contract_no,
                              String services_id, String factorys_id, String cost, int id,
                              String imgs, String attachs, String location, String task_summary,
                              String pro_code, String pro_name, String city_code, String city_name,
                              String supplement, String col_num, AsyCallBack<Info> back) {
        super(back);
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.hostpitals = hostpitals;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.supplement = supplement;
        this.col_num = col_num;
        // mid is never taken from the caller in this overload; it is read from stored preferences
        // here, after all other fields.
        this.mid = BaseApplication.BasePreferences.getUserID();
    }

    /**
     * Twenty-six parameters with two ints, num fifth and id eighteenth; the second int is what
     * separates it from the String-only layouts.
     */
    public ReportXslctgbfPost(String mid, String report_type_id, String product_id,
                              String product_name, int num, String title, String attend_obj,
                              String pro_code, String pro_name, String city_code, String city_name,
                              String begin_time, String end_time, String contract_no,
                              String services_id, String factorys_id, String cost, int id,
                              String imgs, String attachs, String location, String task_summary,
                              String hostpitals, String supplement, String col_num,
                              AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        // String.valueOf writes the int as decimal text, for example 12 becomes "12" and 0 becomes
        // "0", so num is never null after this overload.
        this.num = String.valueOf(num);
        this.title = title;
        this.attend_obj = attend_obj;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;
        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.cost = cost;
        this.id = id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
    }

    /**
     * zxbg 只用来区分这一重载，不随请求发送。
     */
    public ReportXslctgbfPost(String report_type_id, String title, String common_time,
                              String product_id, String product_name, String objective,
                              String pro_code, String pro_name, String city_code, String city_name,
                              String contract_no, String services_id, String cost,
                              String factorys_id, String imgs, String attachs, String location,
                              String task_summary, String hostpitals, String supplement,
                              String col_num, int id, AsyCallBack<Info> back, boolean zxbg) {
        // Twenty-four parameters with no mid; id, the callback and the flag come last, in that
        // order, after col_num.
        super(back);
        this.report_type_id = report_type_id;
        this.title = title;
        this.common_time = common_time;
        this.product_id = product_id;
        this.product_name = product_name;
        this.objective = objective;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.contract_no = contract_no;
        this.services_id = services_id;
        // cost is taken thirteenth and factorys_id fourteenth, the reverse of every other
        // overload, so passing them in the usual order swaps the two values without any compile
        // error.
        this.cost = cost;
        this.factorys_id = factorys_id;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;
        this.hostpitals = hostpitals;
        this.supplement = supplement;
        this.col_num = col_num;
        this.id = id;
        // Set last, from stored preferences, as in the other overloads without a mid parameter.
        this.mid = BaseApplication.BasePreferences.getUserID();
    }

    /**
     * Twenty-two parameters with the callback fourteenth, right after id, and cost after it; it
     * pairs desc with common_time and takes no mid.
     */
    public ReportXslctgbfPost(String report_type_id, String product_id, String product_name,
                              String common_time, String pro_code, String pro_name,
                              String city_code, String city_name, String desc, String contract_no,
                              String services_id, String factorys_id, int id,
                              AsyCallBack<Info> back, String cost, String imgs, String attachs,
                              String location, String task_summary, String hostpitals,
                              String supplement, String col_num) {
        super(back);
        this.report_type_id = report_type_id;
        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.desc = desc;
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
        // Captured once, when the object is built, like the other preference lookups in this
        // class.
        this.mid = BaseApplication.BasePreferences.getUserID();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // Success is exactly "200"; the reply model has only code and msg, so the caller learns
        // whether the report was accepted but gets no report id back.
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // On rejection the server's msg goes into TOAST and an Info with null code and msg is
            // returned, so a null code marks the failure path.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
    }
}
