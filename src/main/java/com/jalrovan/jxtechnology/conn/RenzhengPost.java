/*
 * Sends certification data to the member/ysmer endpoint, with one constructor for each applicant
 * kind. Each constructor hands the callback to BaseAsyPost and then fills its own subset of one
 * shared, flat field set. Fields a constructor skips stay null, and factorys_id stays 0 outside
 * the 材商 form. Because nearly every argument is a String, the compiler picks an overload only by
 * argument count and by where the callback or int appears. parser keeps the Info from a reply
 * whose code reads "200" and otherwise puts msg into TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*账号认证审核 */
@HttpInlet("member/ysmer")
public class RenzhengPost extends BaseAsyPost<RenzhengPost.Info> {

        /**
         * Which of these fields carry values depends only on the constructor used. For example,
         * the 个人 form fills just type, mid, truename, card, cardz and cardf.
         */
        public String type;
        public String mid;
        public String card;
        public String cardz;
        public String cardf;
        public String truename;
        public String sex;
        public String tj_code;
        public String hospital;
        public String subject;
        public String position;
        public String hospital_age;
        public String shangc;
        public String qualification;
        public String license;
        public String contact;
        public String isign;
        public String qiye;
        public String object;
        public String jlname;
        public String jltel;
        public String tgtype;
        public String tgarea;
        public String zdsubject;
        public String tgpro;
        public String tghospital;
        public String tgother;
        public String tgyshop;
        public String services_code;
        public String photo;
        public String business_name;
        public String duty_paragraph;
        public String channel_type;
        public String social_phone;
        public String bank_card;
        public String bank_of_deposit;
        public String permit_url;
        public String contracts;
        public String factorys;
        public String credit_phone;
        public String caiwu_name;
        public String caiwu_phone;
        public String changjin_phone;
        public String other_phone;
        public String email;
        public String code;
        public String pro_code;
        public String city_code;
        public String area_code;
        /**
         * factorys_id is the only int field. Only the 材商 constructor sets it, so under any other
         * form it stays 0.
         */
        public int factorys_id;
        public String mobile;
        public String address;




    //个人
    public RenzhengPost(String type, String mid,
                        String truename, String card, String cardz, String cardf,
                        AsyCallBack<Info> asyCallBack) {
        // Every constructor in this class starts the same way: it passes the callback up, then
        // sets type and mid before its own values.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;

        this.truename = truename;
        this.card = card;
        this.cardz = cardz;
        this.cardf = cardf;

    }

    //专业
    public RenzhengPost(String type, String mid, String truename,
                        String sex, String tj_code, String hospital, String subject,
                        String position, String hospital_age, String shangc,
                        String qualification, String license, AsyCallBack<Info> asyCallBack) {
        // Only this constructor sets sex, tj_code, hospital, subject, position, hospital_age,
        // shangc, qualification and license.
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
        this.qualification = qualification;
        this.license = license;

    }

    //企业
    public RenzhengPost(String type, String mid, String contact,
                        String isign, String qiye, String object, String jlname,
                        String jltel, String tgtype, String tgarea,
                        String tgpro, String zdsubject, String tghospital,
                        String tgother, String tgyshop,
                        AsyCallBack<Info> asyCallBack) {
        // Only this form sets contact, isign, qiye, tghospital and tgyshop. It leaves card, cardz,
        // cardf, pro_code, city_code and area_code null.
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
    public RenzhengPost(String type, String mid, String cardz,
                        String cardf, String card, String email, int factorys_id,
                        String truename, String mobile, String code, String tgarea,
                        String pro_code,String city_code, String area_code,
                        AsyCallBack<Info> asyCallBack) {
        // This form takes 15 arguments, including the int factorys_id. It is the only one that
        // sets mobile and code. This code is a request field and is separate from the code read
        // back into Info.
        super(asyCallBack);
        this.type = type;
        this.mid = mid;
        this.cardz = cardz;
        this.cardf = cardf;

        this.card = card;
        this.email = email;
        this.factorys_id = factorys_id;
        this.truename = truename;
        this.mobile = mobile;
        this.code = code;
        this.tgarea = tgarea;
        this.pro_code = pro_code;
        this.city_code= city_code;
        this.area_code= area_code;


    }

    //服务

    public RenzhengPost(String type, String mid, String cardz, String cardf,String card,
                        String truename, String bank_card, String bank_of_deposit,
                        String email, String object, String jlname, String jltel,
                        String tgtype, String channel_type,String tgarea, String zdsubject,String tgpro,
                        String tgother, String services_code, String factorys, String pro_code, String city_code,
                        String area_code, AsyCallBack<Info> asyCallBack) {
        // Only this form sets services_code. It has 24 arguments, the same count as the 个人用户 form.
        // The compiler tells the two apart by whether the 24th argument is the callback (here) or
        // a String (address there).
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
        this.services_code = services_code;
        this.factorys = factorys;
        this.tgother = tgother;

        this.pro_code = pro_code;
        this.city_code = city_code;
        this.area_code = area_code;
    }

    //企业
    public RenzhengPost(String type, String mid, String cardz, String cardf,
                        String photo, String business_name, String duty_paragraph,

                        String card, String truename,
                        String bank_card, String bank_of_deposit, String email,
                        String factorys, String object, String jlname,
                        String jltel, String tgtype,String channel_type,String tgarea, String zdsubject,
                        String tgpro, String tgother, String pro_code, String city_code,
                        String area_code, String caiwu_name, String caiwu_phone, String permit_url,
                        String contracts, String changjin_phone, String credit_phone,
                        String social_phone, String other_phone,
                        AsyCallBack<Info> asyCallBack) {
        // This second 企业 form takes 34 arguments, in the same order as the first
        // QyRenZhengEditPost constructor but without username. It fills the same fields as that
        // constructor.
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

    }

    //个人用户
    public RenzhengPost(String type, String mid, String cardz, String cardf,
                        String photo, String business_name, String duty_paragraph,


                        String card, String truename,
                        String bank_card, String bank_of_deposit, String email,
                         String object,  String tgarea,
                        String pro_code, String city_code,
                        String area_code, String jltel, String permit_url,
                        String contracts, String changjin_phone,  String other_phone,
                        AsyCallBack<Info> asyCallBack,String address) {
        // This form has the same parameter list as the second QyRenZhengEditPost constructor,
        // including address placed after the callback.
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

        this.jltel = jltel;
        this.permit_url = permit_url;
        this.contracts = contracts;
        this.changjin_phone = changjin_phone;
        this.other_phone = other_phone;
        // No other constructor in this class sets address.
        this.address = address;

    }

    @Override
    protected RenzhengPost.Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        // A code that reads "200", whether sent as a string or a number, leads to Gson parsing.
        // Any other code, including a missing one, returns the blank Info.
        if (object.optString("code").equals("200")) {
            // Gson fills data only from a value it can read as a String, because that is how Info
            // declares the field.
            info = new Gson().fromJson(object.toString(), Info.class);

        } else {
            // TOAST receives msg, or an empty string when the reply has no msg, since optString
            // defaults to an empty string.
            TOAST = object.optString("msg");
        }
        return info;
    }

    /**
     * Holds code, data and msg from a successful reply. After a failure all three are null.
     */
    public class Info {
        public String code;
        public String data;
        public String msg;
    }
}
