/*
 * Uploads one base64-encoded image for a plan to rw/cfile, tagged with a type code, and parses a
 * reply whose data is a single string. It names PostImgsPost.Info as BaseAsyPost's type argument.
 * parser maps a "200" reply with Gson and otherwise returns an empty Info with msg in TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 计划跟踪 - 上传图片，添加记录载体 （会议记录/销售数据/拜访合同）
 * type 需传递：1商务拜访服务。 2会议服务。 3拜汇服务。 4合同发票
 */
@HttpInlet("rw/cfile")
public class PostImgsPost extends BaseAsyPost<PostImgsPost.Info> {

    public String id; //计划id
    public String type; //1商务拜访服务。 2会议服务。 3拜汇服务。 4合同发票
    /**
     * The whole image travels inside this one String, and base64 makes it about a third larger
     * than the raw bytes.
     */
    public String img; //图片base 64

    public PostImgsPost(String id, String type,String imgStr, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.type = type;
        this.img = imgStr;
    }

    public class Info {
        public String code;
        public String msg;
        /**
         * Typed as String, so a reply whose data is a JSON object or array makes Gson throw, and
         * the exception leaves parser.
         */
        public String data;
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
