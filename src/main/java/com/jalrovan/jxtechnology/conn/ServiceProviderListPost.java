/*
 * Fetches the service-provider list from the Conn.getServices endpoint, needing nothing but the
 * callback, and maps a successful reply onto Info with a list of ServiceProviderItem.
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
 * 服务商（代征企业）列表
 */
@HttpInlet(Conn.getServices)
public class ServiceProviderListPost extends BaseAsyPost<ServiceProviderListPost.Info> {

    public ServiceProviderListPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Gson reads the full reply into Info only when code is "200". Any other code leaves the empty
     * Info in place and puts msg into TOAST.
     */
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
        public List<ServiceProviderItem> data = new ArrayList<>();
    }

    /**
     * ischoose is private and reached only through its getter and setter. It stays false unless
     * the reply carries an ischoose key or setIschoose changes it after parsing.
     */
    public class ServiceProviderItem {
        public String id;
        public String service_name;
        private boolean ischoose;

        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }
    }
}
