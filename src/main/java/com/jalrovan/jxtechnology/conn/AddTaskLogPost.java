/*
 * Task log request whose String fields are filled by six overloaded constructors, each setting a
 * different subset and leaving the rest null. Every overload takes only Strings before the
 * callback and each has a different count (6, 9, 11, 12, 13 or 14), so Java picks the constructor
 * by argument count alone. Strings passed in the wrong slot therefore compile without error and
 * fill the wrong field. parser reads back only code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Task/addTaskLog")
public class AddTaskLogPost extends BaseAsyPost {
    /**
     * Fields no constructor call assigns stay null: f_name is set by one overload only, sex by
     * one, and join_num by two.
     */
    public String mid;
    public String reports_id;
    public String single_id;
    public String hospital_name;
    public String supplement;
    public String input_time;
    public String imgs;
    public String attachs;
    public String descs;
    public String t_name;
    public String join_num;
    public String report_type_id;
    public String address;
    public String f_name;
    public String c_name;
    public String sex;

    /**
     * Fourteen strings, the widest form and the only one setting f_name. Parameter order differs
     * from field order: t_name and f_name follow supplement, and input_time sits between f_name
     * and c_name.
     */
    public AddTaskLogPost(String mid, String reports_id, String single_id, String hospital_name,
                          String supplement, String t_name, String f_name, String input_time,
                          String c_name, String address, String imgs, String attachs, String descs, String report_type_id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.single_id = single_id;
        this.hospital_name = hospital_name;
        this.supplement = supplement;
        this.t_name = t_name;
        this.f_name = f_name;
        this.input_time = input_time;
        this.c_name = c_name;
        this.address = address;
        this.imgs = imgs;
        this.attachs = attachs;
        this.descs = descs;
        this.report_type_id = report_type_id;
    }

    /**
     * Nine strings; the only constructor that sets sex, and it leaves single_id, hospital_name,
     * attachs and descs null.
     */
    public AddTaskLogPost(String mid, String reports_id, String c_name, String supplement, String sex, String input_time,
                          String address, String imgs, String report_type_id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.c_name = c_name;
        this.supplement = supplement;
        this.sex = sex;
        this.input_time = input_time;
        this.address = address;
        this.imgs = imgs;
        this.report_type_id = report_type_id;
    }

    /**
     * Six strings, the fewest: only mid, reports_id, c_name, input_time, descs and report_type_id
     * are set.
     */
    public AddTaskLogPost(String mid, String reports_id, String c_name, String input_time, String descs, String report_type_id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.c_name = c_name;
        this.input_time = input_time;
        this.descs = descs;
        this.report_type_id = report_type_id;
    }

    /**
     * Twelve strings; t_name and join_num come after descs, while address and c_name stay null.
     */
    public AddTaskLogPost(String mid, String reports_id, String single_id, String hospital_name,
                          String supplement, String input_time, String imgs, String attachs, String descs, String t_name, String join_num, String report_type_id,
                          AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.single_id = single_id;
        this.hospital_name = hospital_name;
        this.supplement = supplement;
        this.input_time = input_time;
        this.imgs = imgs;
        this.attachs = attachs;
        this.descs = descs;
        this.t_name = t_name;
        this.join_num = join_num;
        this.report_type_id = report_type_id;
    }

    /**
     * Thirteen strings: the twelve-string form plus address, placed just before report_type_id.
     */
    public AddTaskLogPost(String mid, String reports_id, String single_id, String hospital_name,
                          String supplement, String input_time, String imgs, String attachs, String descs, String t_name, String join_num, String address, String report_type_id,
                          AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.single_id = single_id;
        this.hospital_name = hospital_name;
        this.supplement = supplement;
        this.input_time = input_time;
        this.imgs = imgs;
        this.attachs = attachs;
        this.descs = descs;
        this.t_name = t_name;
        this.join_num = join_num;
        this.address = address;
        this.report_type_id = report_type_id;
    }

    /**
     * Eleven strings; here c_name follows report_type_id, the reverse of the six-string form, and
     * t_name and join_num stay null.
     */
    public AddTaskLogPost(String mid, String reports_id, String single_id, String hospital_name,
                          String supplement, String input_time, String imgs, String attachs, String descs, String report_type_id, String c_name,
                          AsyCallBack<Info> callBack) {
        super(callBack);
        this.mid = mid;
        this.reports_id = reports_id;
        this.single_id = single_id;
        this.hospital_name = hospital_name;
        this.supplement = supplement;
        this.input_time = input_time;
        this.imgs = imgs;
        this.attachs = attachs;
        this.descs = descs;
        this.report_type_id = report_type_id;
        this.c_name = c_name;
    }

    /**
     * The reply carries only code and msg, with no data.
     */
    public class Info {
        public String code;
        public String msg;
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
}
