/*
 * Sends a member id, verification code and optional key to Member/orgVerifyAndApply and reads back
 * only code and msg. The constructor stores its arguments in public fields. parser maps a "200"
 * reply with Gson and otherwise leaves Info empty and puts msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 机构认证或者经理申请
 */
@HttpInlet("Member/orgVerifyAndApply")
public class OrgVerifyAndApplyPost extends BaseAsyPost {

    public String mid;
    public String vcode;
    /**
     * PersonalSendPost returns the same key in its data.personalIdentity3Key, so that reply is the
     * source for this value.
     */
    public String personalIdentity3Key; //机构认证时,可空，经理申请时不可空

    public OrgVerifyAndApplyPost(String mid, String vcode,String personalIdentity3Key, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.vcode = vcode;
        this.personalIdentity3Key = personalIdentity3Key;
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
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
