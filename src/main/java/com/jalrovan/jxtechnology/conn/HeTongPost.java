/*
 * Requests one page of HeTongItem entries for a member, filtered by a numeric status, and parses
 * the reply into Info. parser hands the JSON to Gson only when code is "200"; otherwise it stores
 * msg in TOAST and returns an Info whose data is null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("contract/getList")
public class HeTongPost extends BaseAsyPost {

	public int page;
	public String mid;
	public int status;

	/**
	 * Note the argument order: status comes before mid, while the fields are declared mid then
	 * status.
	 */
	public HeTongPost(int page, int status, String mid, AsyCallBack<Info> callBack) {
		super(callBack);
		this.page = page;
		this.mid = mid;
		this.status = status;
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

	public class HeTongItem implements Serializable {
		public String fileUrl;
		public String shortUrl;
		public int status;
		public String name;
		public String contract_no;
		public long dateline;
	}

	public class DataBean implements Serializable {
		public int current_page;
		public int last_page;
		public int total;
		public int per_page;
		public List<HeTongItem> data = new ArrayList<HeTongPost.HeTongItem>();
	}

	public class Info {
		public String code;
		public String msg;
		public DataBean data;
	}
}
