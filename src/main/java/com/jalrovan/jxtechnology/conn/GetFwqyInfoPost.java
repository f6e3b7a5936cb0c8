/*
 * Lists a member's service enterprises for an int type and a mid, and maps the reply into a list
 * of FwqyBean items.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 会员的服务企业
 */
@HttpInlet(Conn.getFwqyInfo)
public class GetFwqyInfoPost extends BaseAsyPost<GetFwqyInfoPost.Info> {

    public int type;
    public String mid;

    public GetFwqyInfoPost(int type, String mid, AsyCallBack<Info> back) {
        super(back);
        this.type = type;
        this.mid = mid;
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

    public class Info {
        public String code;
        public String msg;
        /**
         * The initializer guarantees a non-null empty list when parser builds Info itself after a
         * failed code check.
         */
        public List<FwqyBean> data = new ArrayList<>();
    }

    /**
     * Static and Serializable, so items can be serialized and kept apart from any request object;
     * the constructor lets callers build entries themselves, while Gson fills id and name directly
     * from the reply.
     */
    public static class FwqyBean implements Serializable {
        public int id;
        public String name;

        public FwqyBean(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
