/*
 * Request that sends the member certification values in its public fields to Conn.editMemInfo and
 * parses the reply. On code "200" Gson maps the whole reply into Info. Any other code returns an
 * empty Info and puts the server's msg into TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改个人认证信息
 */
@HttpInlet(Conn.editMemInfo)
public class EditMemInfoPost extends BaseAsyPost<EditMemInfoPost.Info> {

    /**
     * The 24 String fields are assigned in the same order as the constructor's parameters.
     * Swapping two neighbouring arguments still compiles, so callers must keep that order.
     */
    public String type;
    public String mid;
    public String cardz;
    public String cardf;
    public String card;
    public String truename;
    public String bank_card;
    public String bank_of_deposit;
    public String email;
    public String object;
    public String jlname;
    public String jltel;
    public String tgtype;
    public String channel_type;
    public String tgarea;
    public String zdsubject;
    public String tgpro;
    public String tgother;
    public String services_code;
    public String factorys;
    public String pro_code;
    public String city_code;
    public String area_code;
    public String username;

    public EditMemInfoPost(String type, String mid, String cardz, String cardf, String card,
                           String truename, String bank_card, String bank_of_deposit, String email,
                           String object, String jlname, String jltel, String tgtype,
                           String channel_type, String tgarea, String zdsubject, String tgpro,
                           String tgother, String services_code, String factorys, String pro_code,
                           String city_code, String area_code, String username,
                           AsyCallBack<Info> back) {
        // The callback goes to the base request before any field is set.
        super(back);
        this.type = type;
        this.mid = mid;
        this.cardz = cardz;
        this.cardf = cardf;
        this.card = card;
        this.truename = truename;
        this.bank_card = bank_card;
        this.bank_of_deposit = bank_of_deposit;
        this.email = email;
        this.object = object;
        this.jlname = jlname;
        this.jltel = jltel;
        this.tgtype = tgtype;
        this.channel_type = channel_type;
        this.tgarea = tgarea;
        this.zdsubject = zdsubject;
        this.tgpro = tgpro;
        this.tgother = tgother;
        this.services_code = services_code;
        this.factorys = factorys;
        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;
        this.username = username;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // optString gives "" when code is missing, so a reply without a code counts as a failure.
        if (jsonObject.optString("code").equals("200")) {
            // Gson fills only code and msg from the reply. Other keys are ignored.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        } else {
            // On failure the returned Info keeps null code and msg, so the caller reads the
            // message from TOAST.
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info {
        public String code;
        public String msg;
    }
}
