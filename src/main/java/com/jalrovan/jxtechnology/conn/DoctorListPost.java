/*
 * Requests one page of the expert list and maps the paged reply onto Info; DataBean gives the
 * paging counters and the DoctorItem entries of that page.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.DoctorItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = Conn.doctor_list)
public class DoctorListPost extends BaseAsyPost<DoctorListPost.Info> {

    /**
     * Page number to request, set by the constructor.
     */
    public int page;

    public DoctorListPost(int page, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // A non-"200" reply sets TOAST and leaves info.data null, so a caller reading data.data
        // must check data first.
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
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
        /** 所在页码 */
        public int current_page;
        /** 总页数 */
        public int last_page;
        /** 总条数 */
        public int total;
        /** 单页条数 */
        public int per_page;
        /**
         * Entries of this page, reached as info.data.data; current_page and last_page show whether
         * more pages remain.
         */
        public List<DoctorItem> data = new ArrayList<>();

    }


}
