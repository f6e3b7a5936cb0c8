/*
 * Form post to rw/record with progress reporting that sends id, wcnum, des and a list of files,
 * then reads the JSON reply into Info. Only a reply whose code reads "200" is parsed by Gson; any
 * other code leaves Info with null fields and puts msg into TOAST.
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

@HttpInlet("rw/record")
@HttpProgress
public class SubmitSchedulePost extends BaseAsyPostForm<SubmitSchedulePost.Info> {

    public String wcnum;
    public String id;
    public String des;

    public List<File> file = new ArrayList<>();


    /**
     * The parameter order is id, wcnum, des, not the field order, and ll replaces the empty
     * default list as the same object.
     */
    public SubmitSchedulePost(String id, String wcnum, String des, List<File> ll, AsyCallBack<Info> back) {
        super(back);
        this.id = id;
        this.wcnum = wcnum;
        this.des = des;
        this.file = ll;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        SubmitSchedulePost.Info info = new SubmitSchedulePost.Info();

        if (  object.optString("code").equals("200")) {

            info = new Gson().fromJson(object.toString(), SubmitSchedulePost.Info.class);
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
