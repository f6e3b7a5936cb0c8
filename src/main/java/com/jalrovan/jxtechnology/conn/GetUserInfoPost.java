/*
 * Fetches a member's profile for the given mid and parses it into Info, whose DataBean holds every
 * profile value as a String. parser trusts the reply only when code is "200", letting Gson map the
 * whole object. Any other code sets TOAST to msg and returns an Info with null code, msg and data.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/getUserInfo")
public class GetUserInfoPost extends BaseAsyPost {

	public String mid;

	/**
	 * mid is the only request value.
	 */
	public GetUserInfoPost(String mid, AsyCallBack<Info> callBack) {
		super(callBack);
		this.mid = mid;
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
	 * Every field is a String, so Gson keeps numeric or coded values as text and callers convert
	 * them themselves; keys absent from the reply stay null.
	 */
	public class DataBean {
		public String id;
		public String truename;
		public String area_code;
		public String address;
		public String bank_card;
		public String business_name;
		public String cardz;
		public String cardf;
		public String duty_paragraph;
		public String tgtype;
		public String tgpro;
		public String tgarea;
		public String tgother;
		public String channel_type;
		public String type;
		public String zdsubject;
		public String factorys_names;
		public String factorys;
		public String email;
		public String changjin_phone;
		public String credit_phone;
		public String bank_of_deposit;
		public String photo;
		public String card;
		public String permit_url;
		public String object;
		public String social_phone;
		public String caiwu_phone;
		public String caiwu_name;
		public String contracts;
		public String other_phone;
		public String pro_code;
		public String city_code;
		public String services_code;
		public String jlname;
		public String jltel;
	}
}
