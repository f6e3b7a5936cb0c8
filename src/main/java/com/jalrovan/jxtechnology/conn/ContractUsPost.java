/*
 * Fetches the platform contact details and maps the reply onto Info, whose DataBean carries a
 * share image address, an introduction and a phone number; parser sets TOAST instead when code is
 * not "200".
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = Conn.contract_us)
public class ContractUsPost extends BaseAsyPost<ContractUsPost.Info> {

    public ContractUsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Gson fills only the fields whose names match reply keys; unknown keys are ignored
            // and absent ones stay null.
            info = gson.fromJson(jsonObject.toString(),Info.class);
        }else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info{
        /** 返回代码 */
        public String code;
        /** 提示信息 */
        public String msg;
        /** 数据集 */
        public DataBean data;
    }

    public class DataBean{
        /** 分享图片地址 */
        public String share_img;
        /** 介绍 */
        public String introduction;
        /** 电话 */
        public String phone;
    }

}
