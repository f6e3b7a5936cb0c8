/*
 * Fetches a list of InitiateOneItem with no request values. parser lets Gson map the reply into
 * Info when code is "200", and otherwise sets TOAST from msg.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.InitiateOneItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("Reports/getReportsType")
public class InitiatePost extends BaseAsyPost {

	public InitiatePost(AsyCallBack<Info> callBack) {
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
		 * Unlike most lists in these beans this one has no initializer, so on a failed reply data
		 * is null.
		 */
		public List<InitiateOneItem> data;
	}
}
