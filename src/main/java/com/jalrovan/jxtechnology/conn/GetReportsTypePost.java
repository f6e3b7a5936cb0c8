/*
 * Requests one report type by report_type_id and parses the reply into Info, which holds a single
 * DataBean of plain string fields. parser keeps the data only when code is "200"; otherwise it
 * stores msg in TOAST and returns an Info whose fields are all null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Task/getReportsType")
public class GetReportsTypePost extends BaseAsyPost {

	public String report_type_id;

	public GetReportsTypePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	/**
	 * The one-argument constructor leaves report_type_id null, so only this form sets it.
	 */
	public GetReportsTypePost(String report_type_id, AsyCallBack<Info> callBack) {
		super(callBack);
		this.report_type_id = report_type_id;
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		Info info = new Info();
		if (obj.optString("code").equals("200")) {
			Gson gson = new Gson();
			info = gson.fromJson(obj.toString(), Info.class);
		} else {
			TOAST = obj.optString("msg");
		}
		return info;
	}

	public class Info {
		public String code;
		public String msg;
		public DataBean data;
	}

	public class DataBean {
		public String id;
		public String pid;
		public String icon;
		public String report_name;
		public String desc;
		public String status;
		public String zj_desc;
		public String ex_decs;
		public String ex_img;
		public String dateline;
	}
}
