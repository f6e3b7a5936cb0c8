/*
 * Sends a report record to the Reports/setReports endpoint through BaseAsyPost, with product,
 * region, time-range, hospital, amount and attachment values as public fields. The first
 * constructor fills the detailed record, including the int id. The second sets only the product
 * values, common_time, region, desc and contract_no. Fields neither constructor sets, such as
 * objective, attend_obj, from_source, target, title and address, stay null. parser keeps a reply
 * whose code reads "200" as Info and otherwise puts msg into TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*添加合同周期时间表*/
@HttpInlet("Reports/setReports")
public class ReportCplxPost extends BaseAsyPost {

    public String mid;
    public String report_type_id;
    public String common_time;
    public String contract_no;
    public String product_id;
    public String product_name;
    public String pro_code;
    public String pro_name;
    public String city_code;
    public String city_name;
    public String desc;
    public String begin_time;
    public String end_time;
    /**
     * id is the only int field. The second constructor leaves it 0.
     */
    public int id;
    public String cost;
    public String imgs;
    public String attachs;
    public String location;
    public String task_summary;
    public String supplement;
    public String col_num;

    public String hostpitals;
    public String services_id;
    public String factorys_id;
    public String num;
    public String unit_prices;
    public String amount;
    public String speaker;

    public String objective;
    public String attend_obj;
    public String from_source;
    public String target;
    public String title;
    public String address;





    /**
     * This constructor takes 28 arguments, with the callback in the middle, after id and before
     * cost. Values on either side must be placed strictly by position. It leaves common_time null.
     */
    public ReportCplxPost(String mid, String report_type_id,
                          String contract_no, String product_id, String product_name, String pro_code, String pro_name, String city_code, String city_name, String hostpitals, String num, String unit_prices, String amount, String begin_time,
                          String end_time, String speaker, String desc,String services_id, String factorys_id, int id, AsyCallBack<Info> asyCallBack, String cost,
                          String imgs, String attachs,String location, String task_summary,String supplement,String col_num) {

        super(asyCallBack);
        this.mid = mid;
        this.report_type_id = report_type_id;

        this.product_id = product_id;
        this.product_name = product_name;
        this.hostpitals = hostpitals;

        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;

        this.begin_time = begin_time;
        this.end_time = end_time;
        this.contract_no = contract_no;

        this.services_id = services_id;
        this.factorys_id = factorys_id;

        this.services_id = services_id;
        this.factorys_id = factorys_id;
        this.num = num;
        this.unit_prices = unit_prices;
        this.amount = amount;
        this.speaker = speaker;
        this.desc = desc;

        // The second constructor never sets id, cost, imgs, attachs, location, task_summary,
        // supplement or col_num.
        this.id = id;
        this.cost = cost;
        this.imgs = imgs;
        this.attachs = attachs;
        this.location = location;
        this.task_summary = task_summary;

        this.supplement = supplement;
        this.col_num = col_num;

    }
    //学术会议
    public ReportCplxPost(String mid, String report_type_id,
                          String product_id, String product_name,
                          String common_time, String pro_code,
                          String pro_name, String city_code,
                          String city_name,
                          String desc, String contract_no,
                          AsyCallBack<Info> asyCallBack, int index) {
        // This form sets mid, report_type_id, product values, common_time, contract_no, region and
        // desc. It leaves begin_time, end_time, hostpitals, amounts and attachments null.
        super(asyCallBack);
        this.mid = mid;
        this.report_type_id = report_type_id;

        this.product_id = product_id;
        this.product_name = product_name;
        this.common_time = common_time;
        this.contract_no = contract_no;

        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.desc = desc;

    }



    @Override
    protected ReportCplxPost.Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        // A code that reads "200", as a string or a number, leads to Gson parsing the full body. A
        // missing code gives an empty string and falls to the else branch.
        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), Info.class);

        } else {
            // On failure the blank Info, with null code and msg, is returned, and TOAST holds msg
            // or an empty string.
            TOAST = object.optString("msg");
        }
        return info;
    }

    /**
     * Gson fills code and msg from keys of the same names and ignores any other keys in the reply.
     */
    public class Info {
        public String code;
        public String msg;
    }
}
