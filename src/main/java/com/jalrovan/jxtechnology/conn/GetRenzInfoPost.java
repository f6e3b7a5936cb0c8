/*
 * Fetches one reply and turns it into an Info tree. parser reads the code field, and on "200" Gson
 * maps the whole JSON object, code and msg included, onto Info, its DataBean and the nested
 * HospitalBean. Any other code leaves a fresh Info whose fields are all null, and copies msg into
 * the inherited TOAST field. The constructor takes no request values, only a callback typed to
 * Info.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.bean.PartnerTypeItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取入驻信息
 */
@HttpInlet("member/ysmer")
public class GetRenzInfoPost extends BaseAsyPost {

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		// Built first so that a non-200 reply still returns a non-null Info; its data stays null,
		// so callers must check it before use.
		Info info = new Info();
		if (obj.optString("code").equals("200")) {
			Gson gson = new Gson();
			info = gson.fromJson(obj.toString(), Info.class);
		} else {
			TOAST = obj.optString("msg");
		}
		return info;
	}

	public GetRenzInfoPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	public class Info {
		public String code;
		public String msg;
		public DataBean data;
	}

	public class DataBean {
		public List<YxsMedicineItem> ks = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> zc = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> sc = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> gx = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> qy = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> tglx = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> tgcp = new ArrayList<YxsMedicineItem>();
		public List<YxsMedicineItem> channel_type = new ArrayList<YxsMedicineItem>();
		public String web;
		public HospitalBean hospital;
		public List<YxsMedicineItem> factorys = new ArrayList<YxsMedicineItem>();
		public List<AreaItem> tgqy = new ArrayList<AreaItem>();

		/**
		 * Filled from the hospital object inside data, which carries two separate arrays: a
		 * PartnerTypeItem list under gtype and a PartnerItem list under list.
		 */
		public class HospitalBean {
			public List<PartnerTypeItem> gtype = new ArrayList<PartnerTypeItem>();
			public List<PartnerItem> list = new ArrayList<PartnerItem>();
		}
	}
}
