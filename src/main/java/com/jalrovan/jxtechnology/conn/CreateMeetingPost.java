package com.jalrovan.jxtechnology.conn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrovan.jxtechnology.base.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** 创建会议 */
@HttpInlet(value = Conn.create_meet)
public class CreateMeetingPost extends BaseAsyPost<CreateMeetingPost.Info> {

    /**
     * 	mid	string	可选	会员id
     title	string	可选	会议标题
     speaker	string	可选	演讲者
     kstime	int	可选	时间戳 如: 1539770024
     num	string	可选	人数
     area	string	可选	地址
     isqun	int	可选	0、创建分享群 1、创建讨论群
     rwtitle	string	可选	任务标题「创建分享群时有效」
     rwtype	string	可选	任务类型 1、每日上报 2、每周上报 4、每月上报 8、每季上报 16、每年上报 「创建分享群时有效」
     rwpro	string	可选	任务项目「创建分享群时有效」
     rwdes	string	可选	任务描述「创建分享群时有效」
     pic	array	可选	任务参考文件地址「创建分享群时有效」
     */
    public String mid;
    /** 会议标题 */
    public String title;
    /** 主讲人 */
    public String speaker;
    /** 演讲开始时间 */
    public String kstime;
    /** 人数 */
    public String num;
    /** 地址 */
    public String area;

    public String isqun;
    public String rwtitle;
    public String rwtype;
    public String rwpro;
    public String rwdes;
    public String pic;


    public CreateMeetingPost(String mid, String title, String speaker, String kstime, String num,
                             String area, String isqun, String rwtitle, String rwtype, String rwpro,
                             String rwdes, String pic, AsyCallBack<Info> back) {
        super(back);
        this.mid = mid;
        this.title = title;
        this.speaker = speaker;
        this.kstime = kstime;
        this.num = num;
        this.area = area;
        this.isqun = isqun;
        this.rwtitle = rwtitle;
        this.rwtype = rwtype;
        this.rwpro = rwpro;
        this.rwdes = rwdes;
        this.pic = pic;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        if (jsonObject.optString("code").equals("200")){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            info = gson.fromJson(jsonObject.toString(),Info.class);
        }else {
            TOAST = jsonObject.optString("msg");
        }
        return info;
    }

    public class Info{
        /** 返回代码 */
        public String code;
        /** 提示信息 */
        public String msg;
    }


}
