/*
 * Form upload of one File with an optional type; the reply's data is a single string.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPostForm;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("member/dt")
@HttpProgress
public class AddPicturePost extends BaseAsyPostForm<AddPicturePost.Info> {
    public File file;
    public String type;

    /**
     * Leaves type null; use the three-argument constructor to set it.
     */
    public AddPicturePost(File file, AsyCallBack<Info> callBack) {
        super(callBack);
        this.file = file;
    }

    public AddPicturePost(File file, String type, AsyCallBack<Info> callBack) {
        super(callBack);
        this.file = file;
        this.type = type;
    }

    public class Info {
        public String code;
        public String msg;
        public String data;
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
}
