/*
 * Requests one page of the collection list for member mid, filtered by type_id, and maps the paged
 * reply onto Info; parser either fills Info from the JSON or only sets TOAST.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.CollectItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = Conn.collect)
public class CollectPost extends BaseAsyPost<CollectPost.Info> {

    /**
     * Page number, held with mid and type_id as public fields that the constructor sets.
     */
    public int page;
    public String mid;
    public String type_id;

    public CollectPost(int page, String mid, String type_id, AsyCallBack<Info> back) {
        super(back);
        this.page = page;
        this.mid = mid;
        this.type_id = type_id;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // A missing or non-"200" code leaves info.data null, so callers must check it before
        // reading the page.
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
        /** 当前页 */
        public int current_page;
        /** 总页数 */
        public int last_page;
        /** 单页条数 */
        public int per_page;
        /** 总条数 */
        public int total;
        /**
         * The items of this page, reached as info.data.data because the paging DataBean itself
         * sits under Info.data.
         */
        public List<CollectItem> data = new ArrayList<>();


    }


}
