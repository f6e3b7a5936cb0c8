/*
 * Requests one page of entries filtered by reports_id and mid, and parses the reply into Info. Its
 * DataBean carries paging counters, a few summary strings and the page's Item list. parser decides
 * on the code field alone: "200" lets Gson map the whole object, and anything else sets TOAST from
 * msg and yields an empty Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Task/index")
public class GetRwjlListPost extends BaseAsyPost {

	public int page;
	public String reports_id;
	public String mid;

	/**
	 * Leaves page at 0 and both id fields null.
	 */
	public GetRwjlListPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	public GetRwjlListPost(int page, String reports_id, String mid,
			AsyCallBack<Info> callBack) {
		super(callBack);
		this.page = page;
		this.reports_id = reports_id;
		this.mid = mid;
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		Info info = new Info();
		// optString yields "" for a missing code, so a reply without one takes the else branch
		// instead of throwing.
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
		public String task_num;
		public String num;
		public String title;
		/**
		 * Holds the items for the current page only; its key is data, nested inside the outer data
		 * object.
		 */
		public List<Item> data = new ArrayList<Item>();
	}

	public class Item {
		public String id;
		public String reports_id;
		public String single_id;
		public String member_id;
		public String input_time;
		public String dateline;
		public String imgs;
		public String attachs;
		public String address;
		public String descs;
		public String c_name;
		public String supplement;
		public String t_name;
		public String status;
		public String hospital_name;
		public String join_num;
		public String is_del;
	}
}
