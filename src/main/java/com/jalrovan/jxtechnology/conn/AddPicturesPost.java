/*
 * Form upload of a list of Files with an optional type, answered with a list of strings in data;
 * the form keys come from fieldKey.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPostForm;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("rw/filearr")
@HttpProgress
public class AddPicturesPost extends BaseAsyPostForm<AddPicturesPost.Info> {
    /**
     * Each constructor replaces this empty default with the caller's list, so passing null leaves
     * file null.
     */
    public List<File> file = new ArrayList<>();
    public String type;

    public AddPicturesPost(List<File> file, AsyCallBack<Info> callBack) {
        super(callBack);
        this.file = file;
    }

    public AddPicturesPost(List<File> file, String type, AsyCallBack<Info> callBack) {
        super(callBack);
        this.file = file;
        this.type = type;
    }

    @Override
    protected String fieldKey(String fieldName, int idx) {
        return "" + idx;
    }

    public class Info {
        public String code;
        public String msg;
        public List<String> data;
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
