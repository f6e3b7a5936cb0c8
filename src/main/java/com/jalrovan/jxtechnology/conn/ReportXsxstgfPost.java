/*
 * Builds the request that submits an online academic promotion report to the
 * Conn.reportsSetReports endpoint and reads the server's reply. The constructor copies each
 * argument into the public field of the same name, and fills mid itself because mid is not a
 * parameter. parser turns the JSON reply into Info, filling it from the body only when code is
 * "200" and otherwise passing msg to the inherited TOAST field.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交报告：线上学术推广
 * mid 取当前登录会员的 id。
 */
@HttpInlet(Conn.reportsSetReports)
public class ReportXsxstgfPost extends BaseAsyPost<ReportXsxstgfPost.Info> {

    /**
     * Set on the constructor's last line from the stored preferences, so it holds whatever user id
     * those return when the object is built; a later change of user does not update an object
     * already made.
     */
    public String mid;
    public String report_type_id;
    public String product_id;
    public String product_name;
    public String hostpitals;
    public String target;
    public String objective;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String common_time;
    public String contract_no;
    public String services_id;
    public String factorys_id;
    public String cost;
    /**
     * The only numeric field here; every other value is a String stored exactly as the caller
     * passes it, null included.
     */
    public int id;
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    public String tg_media;
    public String supplement;
    public String col_num;
    public String extend_url;

    public ReportXsxstgfPost(String report_type_id, String product_id, String product_name,
                             String hostpitals, String target, String objective, String pro_code,
                             String pro_name, String city_code, String city_name,
                             String common_time, String contract_no, String services_id,
                             String factorys_id, String cost, int id, String imgs, String attachs,
                             String location, String task_summary, String tg_media,
                             String supplement, String col_num, String extend_url,
                             AsyCallBack<Info> back) {
        super(back);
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
        this.tg_media = tg_media;
        this.supplement = supplement;
        this.col_num = col_num;
        this.extend_url = extend_url;
        this.mid = BaseApplication.BasePreferences.getUserID();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // optString returns "" when code is missing, so such a reply takes the failure branch; a
        // code sent as the number 200 becomes the string "200" and counts as success.
        if (jsonObject.optString("code").equals("200")) {
            // Gson re-reads the whole reply from its text, so Info picks up only the top-level
            // code and msg keys and drops everything else.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // The Info returned here is the blank one made above, with code and msg both null; the
            // server's message, or "" when msg is absent, reaches the caller only through TOAST.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
    }
}
