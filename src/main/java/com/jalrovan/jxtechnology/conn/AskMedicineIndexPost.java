/*
 * Fetches the medicine home page data and maps it onto Info, whose DataBean holds five lists:
 * classify, cjy and ptj of MedicineCommonItem, tjy of MedicineItem, and banner entries. parser
 * converts the reply once, and Banner adapts each banner entry to the banner library's
 * SimpleBannerInfo type.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.MedicineCommonItem;
import com.jalrovan.jxtechnology.bean.MedicineItem;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = Conn.ask_medicine)
public class AskMedicineIndexPost extends BaseAsyPost<AskMedicineIndexPost.Info> {

    public AskMedicineIndexPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Gson rebuilds the whole Info from the full reply, replacing the empty one made
            // above; each nested list is filled from the JSON key of the same name.
            info = gson.fromJson(jsonObject.toString(),Info.class);
        }else {
            // On any code other than "200", the server's msg goes to the inherited TOAST field and
            // the empty Info is still returned.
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

        public List<MedicineCommonItem> classify = new ArrayList<>();

        public List<MedicineCommonItem> cjy = new ArrayList<>();

        public List<MedicineCommonItem> ptj = new ArrayList<>();

        public List<MedicineItem> tjy = new ArrayList<>();

        public List<Banner> banner = new ArrayList<>();

    }

    public class Banner extends SimpleBannerInfo{

        public String path;

        public String add_time;

        public String picture;

        public String id;

        public String jump_id;

        public String name;

        public String appid;

        public String jump_type;


        /**
         * Required by SimpleBannerInfo; it returns null regardless of the fields above.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }


}
