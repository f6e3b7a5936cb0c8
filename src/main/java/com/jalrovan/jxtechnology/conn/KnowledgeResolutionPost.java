/*
 * Fetches one item by id and parses it into Info, whose DataBean pairs plain strings with a
 * YxsMedicineItem under yid and a TimuItem under tm. parser maps the JSON with Gson only on code
 * "200"; otherwise msg goes to TOAST and data stays null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.TimuItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 知识解析
 */
@HttpInlet("Yxs/wqhgxq")
public class KnowledgeResolutionPost extends
		BaseAsyPost {

	public String id;

	public KnowledgeResolutionPost(String id, AsyCallBack<Info> callBack) {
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

	public class Info {
		public String code;
		public String msg;
		public DataBean data;
	}

	/**
	 * yid and tm are nested objects in the reply rather than id strings, since Gson maps them onto
	 * bean types.
	 */
	public class DataBean {
		public YxsMedicineItem yid;
		public TimuItem tm;
		public String id;
		public String synopsis;
		public String web;
		public String title;
		public String hits;
	}

}
