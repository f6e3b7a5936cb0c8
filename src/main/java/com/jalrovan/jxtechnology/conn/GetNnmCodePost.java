/*
 * Fetches, with no parameters, a list of NnmCode entries, each carrying one jh_num string, with
 * the same "200" success check and TOAST fallback as the other requests.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 业务编号列表
 */
@HttpInlet(Conn.getNnmCode)
public class GetNnmCodePost extends BaseAsyPost<GetNnmCodePost.Info> {

    public GetNnmCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // A code of "200" passes whether the JSON holds it as text or as a number, since optString
        // renders a number as text.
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
         * Empty after a failed code check, because parser then returns its own new Info.
         */
        public List<NnmCode> data = new ArrayList<>();
    }

    public class NnmCode {
        public String jh_num;
    }
}
