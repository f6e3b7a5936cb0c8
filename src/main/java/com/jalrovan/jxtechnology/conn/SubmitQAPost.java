/*
 * Sends id, content, type and a file list as a form post to wenz/jxwz with progress reporting,
 * then maps the JSON reply into Info. On a "200" code Gson parses the whole reply; otherwise the
 * reply's msg goes to TOAST and an Info with null fields comes back.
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

@HttpInlet("wenz/jxwz")
@HttpProgress
public class SubmitQAPost extends BaseAsyPostForm<SubmitQAPost.Info> {

    public String id;
    public String content;
    public String type;
    public List<File> file = new ArrayList<>();

    public SubmitQAPost(String id, String content, String type, List<File> ll, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.content = content;
        this.type = type;
        // Stores the caller's list ll itself, not a copy, in place of the empty default list.
        this.file = ll;
    }

    @Override
    protected SubmitQAPost.Info parser(JSONObject object) throws Exception {
        SubmitQAPost.Info info = new SubmitQAPost.Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), SubmitQAPost.Info.class);
        }else{
            TOAST = object.optString("msg");
        }

        return info;
    }

    public class  Info{
        public String code;
        public String msg;
        public String data;

    }

    @Override
    protected String fieldKey(String file, int p) {
        return p + "";
    }
}
