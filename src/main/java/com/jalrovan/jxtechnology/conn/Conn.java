/*
 * Holds the server base addresses and, as constants, the relative endpoint paths that the request
 * classes name in their HttpInlet annotations. Every field of an interface is implicitly public,
 * static and final, so these values are compile-time constants and can be used inside annotations.
 */
package com.jalrovan.jxtechnology.conn;

public interface Conn {

    /**
     * Built by joining the API root and the "V104/" segment. It ends with a slash and the paths
     * below have none at the start, so appending one gives, for example,
     * .../apis/V104/index/login.
     */
    String SERVICE = "http://app.service.example/apis/"+ "V104/";
    /**
     * A second root, with no version segment after it.
     */
    String SERVICE1 = "http://api2.service.example/";

    /**
     * Holds the same text as the segment appended to SERVICE; changing one does not change the
     * other.
     */
    String VerSon = "V104/";

    String member = "member/index";

    String index = "index/index";

    String hospital = "index/hospital";

    String getcode = "index/getcode";

    String login = "index/login";

    String new_login = "index/newlogin";


    String register = "index/register";


    /** 医生详情页面 **/
    String hospital_xq = "index/hospital_xq";

    /**
     * Read by AreaPost; like most paths here it takes the form controller/action with no leading
     * slash.
     */
    String area = "index/getarea";

    /** 用户协议相关 */
    String Shuzi_XIEYI = "web/single?id=72";
    /**
     * These agreement paths already carry a query string, so any further parameters must be joined
     * with & and not ?.
     */
    String USER_XIEYI = "web/single?id=73";
    String Policy_XIEYI = "web/single?id=54";

    /** 专家列表 */
    String doctor_list = "wenz/ysmer";

    /** 留言列表 */
    String chat_list = "wenz/wzlist";

    /** 首页获取文章 */
    String getNewList = "news/getNewList";

    /** 文章详情 */
    String getNewsInfo = "news/getNewsInfo";

    String xstj = "index/xstj";
    /** 提交留言 */
    String submit_chat = "wenz/zjwz";

    String ask_answer = "wenz/jxwz";
    /** 修改用户基本信息 */
    String update_info = "member/merup";

    /** 医生认证信息上传 */
    String renzheng = "member/ysmer";

    /** 会议相关 */
    String create_meet = "member/meeting";

    /** 用户反馈 */
    String feedback = "member/feedback";

    /** 今日热点 */
    String today_hot = "index/jinr";

    String zxdetail = "index/zxdetail";

    /** 问诊详情 */
    String wenzhen_detail = "wenz/wzxq";
    String xszq = "index/xszq";
    String wenzhen = "wenz/index";

    /** 药品详情 */
    String medicine_detail = "yao/yaoxq";

    /** 问诊交流接接口 */
    String jiezhen_list = "wenz/yswzlist";


    /** 云学摄接口 */
    String cloud_learning = "Yxs/index";
    String illness_list = "Yxs/kplist";

    /** 疾病分类接口 */
    String illness_category = "Yxs/kpclass";

    String illness_detail = "Yxs/kpxq";

    String wqhg = "Yxs/wqhg";

    String wqhg_detail = "Yxs/wqhgxq";

    String getApplyCreInfo = "Member/getApplyCreInfo";
    String setNews = "News/setNews";
    String getMemList = "News/getMemList";
    /**
     * Lower-case news/ here, while the two paths above use News/; each string is used exactly as
     * written. DeleteMessagePost reads this one.
     */
    String delNews = "news/delNews";

    /**
     * Read by CollectPost; zan_collect below points at member/collect, a different action.
     */
    String collect = "member/collect_list";

    String zan_collect = "member/collect";

    /** 获取用户基本信息  */
    String getUserInfo = "member/getUserInfo";

    String editMemInfo = "member/editMemInfo";

    String getServices = "member/getServices";

    String getFactorys = "member/getFactorys";

    String delImg = "member/delImg";

    /** 分享 */
    String share = "member/share";

    /** 联系平台  */
    String contract_us = "member/contact";

    /**
     * Read by CheckUpdatePost, whose reply carries the Android version and the download URL.
     */
    String check_update = "member/version";

    String updat_phone = "member/setUserName";

    String xy = "member/xy";


    String reportsSetFileInfo = "Reports/setFileInfo";
    String upload = "member/dt";

    /** 任务 start */
    String GetReportsType = "Task/getReportsType";
    String getTaskLog = "Task/getTaskLog";
    String GetRwjlListPost = "Task/index";
    String addTaskLog = "Task/addTaskLog";
    String delTaskLog = "Task/delTaskLog";
    String contractGetList = "contract/getList";
    String StsGetTokenPost = "sts/getToken";
    /** 任务 end */

    /** 投资人  start */
    String getFwqyInfo = "Reports/getMemFac";
    String getFwsInfo = "Reports/getMemSer";
    String setInfoTenderList = "Tender/setInfo";
    String tenderMem = "tender/tenderMem";
    String tenderMemAdd = "tender/tenderMemAdd";

    String addTenderMem = "tender/addTenderMem";
    String getTenderList = "Tender/getList";
    String memCheck = "tender/memCheck";
    String getGenderDetail = "Tender/getInfo";
    String GenderEditInfo = "Tender/editInfo";
    String getNnmCode = "tender/getNnmCode";

    String delTenderMem = "Tender/delTenderMem";

    /** 投资人  end */


    /*******************************首页服务接口start********************************/

    /** 细胞培养和修复接口 */
    String hospitalList = "reports/hospitalList";
    /** 质控接口 */
    String getYao = "reports/getYao";
    /** 项目申报 */
    String personalSend = "Member/personalSend";
    /** 项目申报 */
    String orgVerifyAndApply = "Member/orgVerifyAndApply";
    /** 项目申报 */
    String personalVerifyAndApply = "Member/personalVerifyAndApply";
    String signin = "Signin/userSign";



    /**************************首页服务接口end*****************************/

    String cancelMem = "index/cancelMem";


    String questionIndex = "question/index";

    String questionSetViewNum = "question/setViewNum";

    /*****************************老板端统计start******************************/
    /** 首页数据 */
    String bossStatics = "Statistics/bossStatics";

    /**
     * Read by AuthStaitcsPost; the constant's spelling must match that reference, so renaming it
     * means editing both.
     */
    String statisticsAuthStaitcs = "statistics/authStaitcs";
    /*****************************老板端统计end******************************/

    /*****************************工作计划详情******************************/

    /** 页头banner */
    String ask_medicine = "yao/index";

    String medicine_list = "yao/class_y";

    /** 工作计划 start */
    String work_list = "Reports/index";
    String reportsInfo = "Reports/getInfo";
    String plan_list = "rw/index";
    String plan_detail = "rw/xq";
    String resetPwd = "index/resetPwd";
    String plan_post = "rw/record";
    String post_fp = "rw/cfile";
    String upload_imgs = "rw/filearr";
    String reportsSetReports = "Reports/setReports";
    /**
     * Same action name as GetReportsType in the task block, but under the Reports controller
     * instead of Task.
     */
    String reports_getReportsType = "Reports/getReportsType";

    /** 删除问题 */
    String delInfoReports = "Reports/delInfo";
    /** 工作计划 end */
}
