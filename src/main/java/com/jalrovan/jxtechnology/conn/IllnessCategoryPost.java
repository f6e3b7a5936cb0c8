/*
 * Fetches the category tree with no request values and parses it into Info. Its data is a list of
 * DataBean groups, each holding its own IllnessCategoryItem list in arr. A code other than "200"
 * skips Gson and sets TOAST from msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.IllnessCategoryItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 病种分类
 */
@HttpInlet("Yxs/kpclass")
public class IllnessCategoryPost extends BaseAsyPost {

	public IllnessCategoryPost(AsyCallBack<Info> callBack) {
		super(callBack);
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
		/**
		 * On a failed reply Info comes from new Info(), so data is this empty list rather than
		 * null.
		 */
		public List<DataBean> data = new ArrayList<IllnessCategoryPost.DataBean>();
	}

	public class DataBean {
		public String id;
		public String picUrl;
		public String title;
		public List<IllnessCategoryItem> arr = new ArrayList<IllnessCategoryItem>();
	}
}
