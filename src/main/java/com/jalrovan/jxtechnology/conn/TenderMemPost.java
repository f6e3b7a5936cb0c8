/*
 * Requests one page of entries for a tender from tender/tenderMem by id and page, and maps the
 * reply into Info with a paged DataBean of TenderItem rows. Gson parses the reply only when code
 * is "200"; otherwise msg goes to TOAST and data stays null.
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

@HttpInlet("tender/tenderMem")
public class TenderMemPost extends BaseAsyPost<TenderMemPost.Info> {

    public String id;
    public int page;

    /**
     * id comes before page here, and page is held as an int.
     */
    public TenderMemPost(String id, int page, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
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
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<TenderItem> data = new ArrayList<>();
    }

    public class TenderItem implements Serializable {
        public String id;
        public String tender_id;
        public String name;
        public String mobile;
        public String id_card;
        public String dateline;
        public String apply_amount;            //投标金额
        /**
         * Kept as text alongside apply_amount; neither is converted to a number here.
         */
        public String actual_amount;
    }

}
