/*
 * Sends certification data to the same member/ysmer endpoint as RenzhengPost, but with a smaller
 * field set. This set adds services, desc and address and has no pro_code, city_code or area_code.
 * Each of the five constructors passes the callback to BaseAsyPost and then fills its own subset
 * of public fields, and the rest stay null. parser keeps the Info from a reply whose code reads
 * "200" and otherwise stores msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*账号认证 */
@HttpInlet("member/ysmer")
public class RenzhengPost2 extends BaseAsyPost<RenzhengPost2.Info> {
    /**
     * Every field here is a String, and there is no int field, so any field a constructor does not
     * set is null.
     */
    public String type;
    public String mid;
    public String truename;
    public String card;
    public String cardz;
    public String cardf;
    public String sex;
    public String tj_code;
    public String hospital;
    public String subject;
    public String position;
    public String hospital_age;
    public String shangc;
    public String bank_card;
    public String bank_of_deposit;
    public String address;
    public String factorys;
    public String services;
    public String desc;
    public String contact;
    public String isign;
    public String qiye;
    public String object;
    public String jlname;
    public String jltel;
    public String tgtype;
    public String tgarea;
    public String tgpro;
    public String zdsubject;
    public String tghospital;
    public String tgother;
    public String tgyshop;
    public String photo;
    public String email;

    //个人
    public RenzhengPost2(String type, String mid, String truename,
                         String card, String cardz, String cardf,
                         AsyCallBack<Info> asyCallBack) {
        // This form takes its arguments in the same order as the 个人 form in RenzhengPost: type,
        // mid, truename, card, cardz, cardf.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.truename = truename;
        this.card = card;
        this.cardz = cardz;
        this.cardf = cardf;

    }

    //专业
    public RenzhengPost2(String type, String mid, String truename,
                         String sex, String tj_code, String hospital, String subject,
                         String position, String hospital_age, String shangc,
                         AsyCallBack<Info> asyCallBack) {
        // This form takes ten strings plus the callback. There are no qualification or license
        // fields here, unlike the 专业 form in RenzhengPost.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.truename = truename;
        this.sex = sex;
        this.tj_code = tj_code;
        this.hospital = hospital;
        this.subject = subject;
        this.position= position;

        this.hospital_age= hospital_age;
        this.shangc = shangc;

    }

    //企业
    public RenzhengPost2(String type, String mid, String contact,
                         String isign, String qiye, String object, String jlname,
                         String jltel, String tgtype, String tgarea,
                         String tgpro, String zdsubject, String tghospital,
                         String tgother, String tgyshop,
                         AsyCallBack<Info> asyCallBack) {
        // The argument order matches the first 企业 form in RenzhengPost exactly.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.contact = contact;
        this.isign= isign;
        this.qiye= qiye;
        this.object = object;
        this.jlname= jlname;

        this.jltel= jltel;
        this.tgtype = tgtype;
        this.tgarea = tgarea;
        this.tgpro = tgpro;
        this.zdsubject = zdsubject;

        this.tghospital= tghospital;
        this.tgother= tgother;
        this.tgyshop= tgyshop;

    }

    //材商
    public RenzhengPost2(String type, String mid, String contact, String photo, String object, String jlname,
                         String jltel, String tgtype, String tgarea,
                         String tgpro, String zdsubject, String tghospital,
                         String tgother, String tgyshop,String services,String factorys,
                         String cardz, String cardf,String truename, String real_name_auth_account,
                         String real_name_auth_pwd,String bank_card, String bank_of_deposit,
                         String email,
                         AsyCallBack<Info> asyCallBack) {
        // This form takes 24 strings plus the callback, the longest list in this class. It is the
        // only one that sets photo and email.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;
        this.contact = contact;
        this.object = object;
        this.jlname= jlname;

        this.jltel= jltel;
        this.tgtype = tgtype;
        this.tgarea = tgarea;
        this.tgpro = tgpro;
        this.zdsubject = zdsubject;

        this.tghospital= tghospital;
        this.tgother= tgother;
        this.tgyshop= tgyshop;

        this.photo = photo;
        this.services = services;
        this.factorys = factorys;
        this.cardz = cardz;
        this.cardf = cardf;
        this.truename = truename;
        this.bank_card = bank_card;
        this.bank_of_deposit = bank_of_deposit;
        this.email = email;

        // Writes most incoming values to the debug log under the tag sxq, in the same grouping as
        // the assignments above. truename, the bank values and email are not logged.
        Log.d("sxq", type);
        Log.d("sxq", mid);
        Log.d("sxq", contact);
        Log.d("sxq", object);
        Log.d("sxq", jlname);

        Log.d("sxq", jltel);
        Log.d("sxq", tgtype);
        Log.d("sxq", tgarea);
        Log.d("sxq", tgpro);
        Log.d("sxq", zdsubject);

        Log.d("sxq", tghospital);
        Log.d("sxq", tgother);
        Log.d("sxq", tgyshop);

        Log.d("sxq", photo);

        Log.d("sxq", services);
        Log.d("sxq", factorys);
        Log.d("sxq", cardz);
        Log.d("sxq", cardf);
    }

    //服务
    public RenzhengPost2(String type, String mid, String truename,String bank_card,String bank_of_deposit,String cardz, String cardf,String address,String factorys,String services,      String desc,                         AsyCallBack<Info> asyCallBack) {
        // This form takes eleven strings plus the callback, one more than the 专业 form, so overload
        // resolution cannot mix them up. It is the only form that sets address and desc.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;
        this.truename = truename;
        this.bank_card= bank_card;
        this.bank_of_deposit= bank_of_deposit;
        this.cardz = cardz;
        this.cardf = cardf;
        this.address = address;
        this.factorys = factorys;
        this.services = services;
        this.desc = desc;

    }


    @Override
    protected RenzhengPost2.Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        // Only a code that reads "200" leads to Gson parsing the whole body into Info.
        if (object.optString("code").equals("200")) {
            info = new Gson().fromJson(object.toString(), Info.class);

        } else {
            // For any other code the method returns the blank Info, with null code, data and msg.
            TOAST = object.optString("msg");
        }
        return info;
    }

    /**
     * Has the same shape as RenzhengPost.Info: code, data and msg, all Strings.
     */
    public class Info {
        public String code;
        public String data;
        public String msg;
    }
}
