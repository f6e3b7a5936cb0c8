/*
 * Sends wxid, username, nickname and avatar and parses the reply into Info, whose DataBean returns
 * the account id together with username, avatar and nickname. Only a "200" code lets Gson fill it;
 * any other code sets TOAST from msg and leaves data null.
 */
package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/login")
public class LoginPost extends BaseAsyPost {

	public String wxid;
	public String username;
	public String nickname;
	public String avatar;

	public LoginPost(String wxid, String username, String nickname,
			String avatar, AsyCallBack<Info> callBack) {
		super(callBack);
		this.wxid = wxid;
		this.username = username;
		this.nickname = nickname;
		this.avatar = avatar;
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
	 * id is the only field here that is not among the values sent.
	 */
	public class DataBean {
		public String id;
		public String username;
		public String avatar;
		public String nickname;
	}
}
