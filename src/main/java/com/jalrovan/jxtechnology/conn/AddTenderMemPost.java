/*
 * Request carrying eleven string fields tied to tender_id, all set by a single constructor; parser
 * reduces the reply to code and msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("tender/addTenderMem")
public class AddTenderMemPost extends BaseAsyPost {
    public String tender_id;
    public String id_cardz;
    public String id_cardf;
    public String name;
    public String mobile;
    public String id_card;
    public String bank_card;
    public String bank;
    public String apply_amount;
    public String be_good_at;
    public String contract;


    /**
     * Arguments map onto fields in declaration order, so id_cardz comes before id_cardf and
     * apply_amount before be_good_at; no value is checked or trimmed here.
     */
    public AddTenderMemPost(String tender_id, String id_cardz, String id_cardf, String name, String mobile, String id_card,
                            String bank_card, String bank, String apply_amount, String be_good_at, String contract, AsyCallBack<Info> callBack) {
        super(callBack);
        this.tender_id = tender_id;
        this.id_cardz = id_cardz;
        this.id_cardf = id_cardf;
        this.name = name;
        this.mobile = mobile;
        this.id_card = id_card;
        this.bank_card = bank_card;
        this.bank = bank;
        this.apply_amount = apply_amount;
        this.be_good_at = be_good_at;
        this.contract = contract;
    }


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
