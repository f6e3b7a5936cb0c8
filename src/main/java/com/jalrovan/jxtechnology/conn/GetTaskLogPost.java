/*
 * Fetches one record by id and parses the reply into Info, which holds a single Bean. On code
 * "200" Gson maps the whole JSON object; on any other code msg goes into TOAST and a blank Info is
 * returned.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("Task/getTaskLog")
public class GetTaskLogPost extends BaseAsyPost {

	public String id;

	public GetTaskLogPost(String id, AsyCallBack<Info> callBack) {
		super(callBack);
		this.id = id;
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

	/**
	 * Info and Bean are static nested classes implementing Serializable, so unlike the inner beans
	 * in the sibling posts they exist without an outer GetTaskLogPost instance.
	 */
	public static class Info implements Serializable {
		public String code;
		public String msg;
		public Bean data;
	}

	public static class Bean implements Serializable {
		public String id;
		public String reports_id;
		public String single_id;
		public String member_id;
		public String title;
		public String input_time;
		public String imgs;
		public String attachs;
		public String address;
		public String descs;
		public String c_name;
		public String f_name;
		public String supplement;
		public String t_name;
		public String status;
		public String hospital_name;
		public String join_num;
		public String sex;
	}

}
