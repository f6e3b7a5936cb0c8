/*
 * Sends a member id, verification code and key to Member/personalVerifyAndApply and reads back
 * only code and msg. The key is the one returned earlier by PersonalSendPost, so that request has
 * to complete first. parser maps a "200" reply with Gson and otherwise stores msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 申请姓名核验用户或经理
 * 用户角色编号 type(可空，1:普通用户,2:代表,3:管理员,4:经理)
 *  personalIdentity3Key - 调用发送验证码接口返回的 渠道内部订单号
 */
@HttpInlet("Member/personalVerifyAndApply")
public class PersonalVerifyAndApplyPost extends BaseAsyPost {

    public String mid;
    public String vcode;
    /**
     * Expected to be the data.personalIdentity3Key value from a successful PersonalSendPost reply.
     */
    public String personalIdentity3Key;


    public PersonalVerifyAndApplyPost(String mid, String vcode, String personalIdentity3Key, AsyCallBack<Info> back) {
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
            // A success reply carries no data, so only code and msg tell the caller the outcome.
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
