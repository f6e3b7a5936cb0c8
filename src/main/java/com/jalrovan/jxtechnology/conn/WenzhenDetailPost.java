/*
 * Fetches one record from wenz/wzxq by mid and id and maps the reply into Info, whose DataBean
 * mixes text fields with a String list, a TalkItem list and a DoctorItem. Gson parses the whole
 * reply only on a "200" code; otherwise TOAST gets msg and data is null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.DoctorItem;
import com.jalrovan.jxtechnology.bean.TalkItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("wenz/wzxq")
public class WenzhenDetailPost extends BaseAsyPost<WenzhenDetailPost.Info> {

    public String id;
    public String mid;

    /**
     * mid comes first, then id, the reverse of the field order.
     */
    public WenzhenDetailPost(String mid, String id, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.id = id;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), Info.class);
        }else{
            TOAST = object.optString("msg");
        }

        return info;
    }



    public class  Info{
        public String code;
        public String msg;
        public DataBean data;
    }

    public class DataBean implements Serializable {
        public String id;
        public String ztalk;
        public String ctime;
        public String xtalk;
        public String btalk;
        public String otalk;

        /**
         * zhtalk is a plain list of strings, while wdtalk holds TalkItem objects and yid a single
         * DoctorItem.
         */
        public List<String> zhtalk = new ArrayList<>();
        public List<TalkItem> wdtalk = new ArrayList<>();
        public DoctorItem yid;

    }

}
