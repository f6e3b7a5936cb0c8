/*
 * Asks Member/personalSend for a key for one member and returns it as data.personalIdentity3Key.
 * OrgVerifyAndApplyPost and PersonalVerifyAndApplyPost take that key as an argument of the same
 * name. parser maps a "200" reply with Gson and otherwise sets TOAST from msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 个人信息录入 - 中台申请key
 */
@HttpInlet("Member/personalSend")
public class PersonalSendPost extends BaseAsyPost {

    public String mid;

    public PersonalSendPost(String mid,AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String personalIdentity3Key;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
