/*
 * Loads the member/index profile for one member id and maps the reply into Info and DataBean,
 * which cover identity, role, promotion code, points and sign-in state. parser follows the same
 * code check as the other requests in this package, but it also logs the full successful reply to
 * Logcat under the tag MemberIndexPost before Gson maps it.
 */
package com.jalrovan.jxtechnology.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * Description: 个人中心
 */
@HttpInlet("member/index")
public class MemberIndexPost extends BaseAsyPost {

    public String mid;

    public MemberIndexPost(String mid, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
    }

    public class Info {
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean {
        public String id;
        public String avatar;
        public String nickname;
        public String type; //认证类型(1:普通用户,2:代表,3:管理员,4:经理)
        public String web;
        public String boss_url; //非空为经理,显示申请hr入口
        public String tj_code; //推广码
        public String des;
        public String status;
        /**
         * Held as an int, so a missing is_sign in the reply reads as 0, which is neither 1 nor 2.
         */
        public int is_sign; //是否签到（1是 2否）
        public List<Integer> sign_config; //签到奖励设置
        public int days; //累计签到天数
        public int cont_days;
        public int total_integral_score; //总积分
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")) {
            // Runs only on success, so failed replies are not logged; the logged text is the whole
            // response body.
            Log.d("MemberIndexPost","MemberIndexPost tostring = " + jsonObject.toString());
            info = new Gson().fromJson(jsonObject.toString(), Info.class);
        }
        else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }
}
