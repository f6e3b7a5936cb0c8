/*
 * Asks for the current app version and maps the reply onto Info; DataBean carries the Android
 * version string, the download URL, a description, and the isq and is_hide flags as ints.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = Conn.check_update)
public class CheckUpdatePost extends BaseAsyPost<CheckUpdatePost.Info> {

    public CheckUpdatePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Gson reads isq and is_hide as ints; a non-numeric value there makes fromJson throw,
            // and parser passes the exception on through its throws clause.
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

        /**
         * androidversion : 1.0.3
         * des : vdhshduwu2uidiokfk
         * isq : 1
         */

    }

    /**
     * Fields match reply keys by name, so renaming one stops Gson from filling it.
     */
    public class DataBean{
        public String androidversion;
        public String androidurl;
        public String des;
        public int isq;

        /** 0，没有审核中的 1，又审核中的 */
        public int is_hide;
    }

}
