/*
 * Requests one page of PartnerItem entries, filtered by title, and parses the reply into Info,
 * which holds paging counters and the item list. parser maps the JSON with Gson only when code
 * equals "200"; otherwise msg is copied to TOAST and an Info with null data is returned.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 临床试验机构
 */
@HttpInlet("reports/hospitalList")
public class GetTgjgInfoPost extends BaseAsyPost {

	public int page;
	public String title;

	/**
	 * This constructor sets neither page nor title, so they stay 0 and null.
	 */
	public GetTgjgInfoPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	public GetTgjgInfoPost(int page, String title, AsyCallBack<Info> callBack) {
		super(callBack);
		this.page = page;
		this.title = title;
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
		public int current_page;
		public int last_page;
		public int per_page;
		public int total;
		public List<PartnerItem> data = new ArrayList<PartnerItem>();
	}
}
