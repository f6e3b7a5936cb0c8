/*
 * Builds a request for the member/editMemInfo endpoint, which the HttpInlet annotation names,
 * carrying an entry record's values as public fields of a BaseAsyPost. Each constructor first
 * passes the callback to the base class and then copies only its own subset of values into fields.
 * Any field a constructor does not touch stays null, or 0 for factorys_id. The reply goes through
 * parser, which turns a JSON object whose code reads "200" into an Info and otherwise puts the
 * server message into the inherited TOAST field.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

 /*修改入驻的信息 */
@HttpInlet("member/editMemInfo")
public class QyRenZhengEditPost extends BaseAsyPost<QyRenZhengEditPost.Info> {

    /**
     * Neither constructor sets the fields from here through tj_code, so they stay null, and
     * factorys_id stays 0, unless a caller assigns the public fields directly.
     */
    public String code;
    public String contact;
    public int factorys_id;
    public String hospital;
    public String hospital_age;
    public String isign;
    public String license;
    public String mobile;
    public String position;
    public String qiye;
    public String qualification;
    public String services_code;
    public String sex;
    public String shangc;
    public String subject;
    public String tghospital;
    public String tgyshop;
    public String tj_code;
    public String type;
    public String mid;
    public String cardz;
    public String card;
    public String cardf;
    public String truename;
    public String email;
    public String bank_card;
    public String bank_of_deposit;
    public String object;
    public String jlname;
    public String jltel;
    public String tgtype;
    public String tgarea;
    public String zdsubject;
    public String tgpro;
    public String channel_type;
    public String social_phone;
    public String photo;
    public String business_name;
    public String duty_paragraph;
    public String factorys;
    public String tgother;
    public String pro_code;
    public String city_code;
    public String area_code;
    public String caiwu_name;
    public String caiwu_phone;
    public String permit_url;
    public String contracts;
    public String changjin_phone;
    public String other_phone;
    public String credit_phone;
    public String username;
    public String address;

    //入驻
    public QyRenZhengEditPost(String type, String mid, String cardz, String cardf,
                              String photo, String business_name, String duty_paragraph,

                              String card, String truename,
                              String bank_card, String bank_of_deposit, String email,
                              String factorys, String object, String jlname,
                              String jltel, String tgtype,String channel_type, String tgarea, String zdsubject,
                              String tgpro, String tgother, String pro_code, String city_code,
                              String area_code, String caiwu_name, String caiwu_phone, String permit_url,
                              String contracts, String changjin_phone, String credit_phone,
                              String social_phone, String other_phone, String username,
                              AsyCallBack<Info> asyCallBack) {
        // Java requires the base constructor call first; it hands the callback to BaseAsyPost
        // before any field is filled. Every argument except the callback is a String, so two
        // swapped values still compile and are sent under the wrong names. Callers must match this
        // list position by position.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.cardz = cardz;
        this.cardf = cardf;

        this.card= card;
        this.email = email;
        this.bank_card= bank_card;
        this.truename = truename;
        this.bank_of_deposit = bank_of_deposit;
        this.object = object;
        this.jlname = jlname;

        this.jltel = jltel;
        this.tgtype = tgtype;
        this.channel_type = channel_type;
        this.tgarea = tgarea;
        this.zdsubject = zdsubject;
        this.tgpro = tgpro;

        this.photo= photo;
        this.business_name= business_name;
        this.duty_paragraph= duty_paragraph;
        this.factorys = factorys;
        this.tgother = tgother;

        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;
        this.caiwu_name = caiwu_name;
        this.caiwu_phone = caiwu_phone;
        this.permit_url = permit_url;
        this.contracts = contracts;
        this.changjin_phone = changjin_phone;
        this.credit_phone = credit_phone;
        this.social_phone = social_phone;
        this.other_phone = other_phone;
        // Only this constructor sets username. It leaves address null, because address is set only
        // by the second constructor.
        this.username = username;

    }

    //个人用户
    public QyRenZhengEditPost(String type, String mid, String cardz, String cardf,
                              String photo, String business_name, String duty_paragraph,


                              String card, String truename,
                              String bank_card, String bank_of_deposit, String email,
                              String object, String tgarea,
                              String pro_code, String city_code,
                              String area_code, String jltel, String permit_url,
                              String contracts, String changjin_phone,  String other_phone,
                              AsyCallBack<Info> asyCallBack,String address) {
        // This form takes 22 strings, then the callback, then address last. It leaves tgtype,
        // channel_type, jlname, zdsubject, tgpro, tgother, factorys, both caiwu fields,
        // credit_phone, social_phone and username null.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.cardz = cardz;
        this.cardf = cardf;

        this.photo= photo;
        this.business_name= business_name;
        this.duty_paragraph= duty_paragraph;

        this.card= card;
        this.truename = truename;
        this.bank_card= bank_card;
        this.bank_of_deposit = bank_of_deposit;
        this.email = email;
        this.object = object;

        this.tgarea = tgarea;
        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;

        // Here jltel comes near the end of the parameter list, after area_code, not beside the
        // other contact values, so it must be passed in that position.
        this.jltel = jltel;
        this.permit_url = permit_url;
        this.contracts = contracts;
        this.changjin_phone = changjin_phone;
        this.other_phone = other_phone;
        this.address = address;

    }

    @Override
    protected QyRenZhengEditPost.Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        // optString returns an empty string when code is missing, so a reply without code falls to
        // the else branch. A numeric 200 still matches, because optString turns the number into
        // the text "200".
        if (object.optString("code").equals("200")) {
            // Gson reads the whole reply into Info and fills code and msg from keys of the same
            // names. It ignores any other keys.
            info = new Gson().fromJson(object.toString(), Info.class);

        } else {
            // On failure the caller gets the blank Info made above, with null code and msg. The
            // message is left in TOAST, or an empty string if msg is absent.
            TOAST = object.optString("msg");
        }
        return info;
    }

    /**
     * Holds the parsed reply. Both fields are null unless the code check passed.
     */
    public class Info {
        public String code;
        public String msg;
    }
}
