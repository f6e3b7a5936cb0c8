/*
 * Wraps every server call the app's screens make. Each public method builds one request object
 * from the conn package, passing its arguments plus an anonymous AsyCallBack, and starts it with
 * execute(context, isShow). In the callback, a reply whose code string is exactly "200" sends the
 * whole typed Info to mView.initSuccess. Any other code sends only that code to mView.initFail and
 * shows the server text as a toast, while onFail shows the toast and calls nothing on the view.
 * The only shared state is mView, inherited from BasePresenter and typed CommonView, so every
 * reply from every method reaches that one view, which must tell them apart by the Info class it
 * gets. Some methods read the user id from BaseApplication.BasePreferences when called instead of
 * taking it as an argument.
 */
package com.jalrovan.jxtechnology.mvp.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.conn.AcademicPromotionDetailPost;
import com.jalrovan.jxtechnology.conn.AcademicPromotionPost;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.AddTaskLogPost;
import com.jalrovan.jxtechnology.conn.AddTenderMemPost;
import com.jalrovan.jxtechnology.conn.AskMedicineIndexPost;
import com.jalrovan.jxtechnology.conn.AuthStaitcsPost;
import com.jalrovan.jxtechnology.conn.ChatListPost;
import com.jalrovan.jxtechnology.conn.CheckUpdatePost;
import com.jalrovan.jxtechnology.conn.CollectPost;
import com.jalrovan.jxtechnology.conn.ContractUsPost;
import com.jalrovan.jxtechnology.conn.CreateMeetingPost;
import com.jalrovan.jxtechnology.conn.DelInfoReportsPost;
import com.jalrovan.jxtechnology.conn.DelTaskLogPost;
import com.jalrovan.jxtechnology.conn.DelTenderMemPost;
import com.jalrovan.jxtechnology.conn.DeleteMessagePost;
import com.jalrovan.jxtechnology.conn.DeletePicPost;
import com.jalrovan.jxtechnology.conn.DoctorListPost;
import com.jalrovan.jxtechnology.conn.EditMemInfoPost;
import com.jalrovan.jxtechnology.conn.FeedbackPost;
import com.jalrovan.jxtechnology.conn.ForgetPassPost;
import com.jalrovan.jxtechnology.conn.GetApplyCreInfoPost;
import com.jalrovan.jxtechnology.conn.GetBossStatisticsInfoPost;
import com.jalrovan.jxtechnology.conn.GetCodePost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetFwsInfoPost;
import com.jalrovan.jxtechnology.conn.GetMeetingPost;
import com.jalrovan.jxtechnology.conn.GetMemListInfoPost;
import com.jalrovan.jxtechnology.conn.GetMessageDetailPost;
import com.jalrovan.jxtechnology.conn.GetMessagePost;
import com.jalrovan.jxtechnology.conn.GetNnmCodePost;
import com.jalrovan.jxtechnology.conn.GetProductInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.GetReportsTypePost;
import com.jalrovan.jxtechnology.conn.GetRwjlListPost;
import com.jalrovan.jxtechnology.conn.GetTaskLogPost;
import com.jalrovan.jxtechnology.conn.GetTgjgInfoPost;
import com.jalrovan.jxtechnology.conn.GetUserInfoPost;
import com.jalrovan.jxtechnology.conn.HeTongPost;
import com.jalrovan.jxtechnology.conn.HomeIndexPost;
import com.jalrovan.jxtechnology.conn.IllnessCategoryPost;
import com.jalrovan.jxtechnology.conn.IllnessDetailPost;
import com.jalrovan.jxtechnology.conn.IllnessSearchPost;
import com.jalrovan.jxtechnology.conn.InitiatePost;
import com.jalrovan.jxtechnology.conn.JiezhenListPost;
import com.jalrovan.jxtechnology.conn.KnowledgeResolutionPost;
import com.jalrovan.jxtechnology.conn.MedicineDetailPost;
import com.jalrovan.jxtechnology.conn.MedicineListPost;
import com.jalrovan.jxtechnology.conn.MemAddPost;
import com.jalrovan.jxtechnology.conn.MemCheckPost;
import com.jalrovan.jxtechnology.conn.MemberIndexPost;
import com.jalrovan.jxtechnology.conn.MyPlanPost;
import com.jalrovan.jxtechnology.conn.NewBlsjPost;
import com.jalrovan.jxtechnology.conn.NewHyjlPost;
import com.jalrovan.jxtechnology.conn.NewLoginPost;
import com.jalrovan.jxtechnology.conn.NewSwbfPost;
import com.jalrovan.jxtechnology.conn.OrgVerifyAndApplyPost;
import com.jalrovan.jxtechnology.conn.PartnerDetailPost;
import com.jalrovan.jxtechnology.conn.PartnerPost;
import com.jalrovan.jxtechnology.conn.PersonalSendPost;
import com.jalrovan.jxtechnology.conn.PersonalVerifyAndApplyPost;
import com.jalrovan.jxtechnology.conn.PlanDetailPost;
import com.jalrovan.jxtechnology.conn.PostImgsPost;
import com.jalrovan.jxtechnology.conn.QyRenZhengEditPost;
import com.jalrovan.jxtechnology.conn.RegisterPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost2;
import com.jalrovan.jxtechnology.conn.ReportCplxPost;
import com.jalrovan.jxtechnology.conn.ReportCplxYdPost;
import com.jalrovan.jxtechnology.conn.ReportOtherPost;
import com.jalrovan.jxtechnology.conn.ReportXslctgbfPost;
import com.jalrovan.jxtechnology.conn.ReportXsxstgfPost;
import com.jalrovan.jxtechnology.conn.ReportZxbgPost;
import com.jalrovan.jxtechnology.conn.ReportsInfoPost;
import com.jalrovan.jxtechnology.conn.SearchHospitalPost;
import com.jalrovan.jxtechnology.conn.SearchksPost;
import com.jalrovan.jxtechnology.conn.SearchqyPost;
import com.jalrovan.jxtechnology.conn.SearchtgcpPost;
import com.jalrovan.jxtechnology.conn.ServiceProviderListPost;
import com.jalrovan.jxtechnology.conn.SetNewsPost;
import com.jalrovan.jxtechnology.conn.SetViewNumPost;
import com.jalrovan.jxtechnology.conn.ShareDetailPost;
import com.jalrovan.jxtechnology.conn.SignInPost;
import com.jalrovan.jxtechnology.conn.StsGetTokenPost;
import com.jalrovan.jxtechnology.conn.SubmitChatPost;
import com.jalrovan.jxtechnology.conn.SubmitQAPost;
import com.jalrovan.jxtechnology.conn.SubmitSchedulePost;
import com.jalrovan.jxtechnology.conn.TenderAddPost;
import com.jalrovan.jxtechnology.conn.TenderDetailPost;
import com.jalrovan.jxtechnology.conn.TenderEditInfoPost;
import com.jalrovan.jxtechnology.conn.TenderListPost;
import com.jalrovan.jxtechnology.conn.TenderMemPost;
import com.jalrovan.jxtechnology.conn.TodayHotPost;
import com.jalrovan.jxtechnology.conn.UpdatInfoPost;
import com.jalrovan.jxtechnology.conn.UpdateFilePost;
import com.jalrovan.jxtechnology.conn.UpdatePhonePost;
import com.jalrovan.jxtechnology.conn.UserXyPost;
import com.jalrovan.jxtechnology.conn.WenzhenDetailPost;
import com.jalrovan.jxtechnology.conn.WenzhenIndexPost;
import com.jalrovan.jxtechnology.conn.WorkListPost;
import com.jalrovan.jxtechnology.conn.WqhgPost;
import com.jalrovan.jxtechnology.conn.XszqPost;
import com.jalrovan.jxtechnology.conn.YxsIndexPost;
import com.jalrovan.jxtechnology.conn.ZanCollectPost;
import com.jalrovan.jxtechnology.conn.ZhuxiaoPost;
import com.jalrovan.jxtechnology.mvp.BasePresenter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.List;

/**
 * 工单、登录流转 通用接口
 */
public class CommonPresenter extends BasePresenter<CommonView> {
    /**
     * Sends id, username and type through the three-value GetCodePost constructor; the overload
     * below adds factorys_id as a fourth string. isShow is handed to execute untouched, so this
     * presenter never decides its value itself, and the same holds for every method here that
     * takes isShow.
     */
    public void getCode(Context context , String id , String username , String type , boolean isShow) {
        // The request object is built and started in one expression and no reference to it is
        // kept. The presenter therefore has no handle to cancel or repeat it, and calling getCode
        // twice simply builds and starts two separate requests whose replies both reach mView.
        new GetCodePost(id , username , type, new AsyCallBack<GetCodePost.Info>() {
            // Inside both callbacks the int parameter named type hides the method's String type.
            // Any code added inside onSuccess or onFail that says type gets the callback's int,
            // not the value the caller passed to getCode; copy the outer value to a differently
            // named final local first if it is needed there.
            @Override
            public void onSuccess(String toast, int type, GetCodePost.Info info) throws Exception {
                // The base-class handler runs before the view is touched, and every callback in
                // this class keeps that order; moving view calls above it changes what has
                // happened by the time the view reacts.
                super.onSuccess(toast, type, info);
                // Success is an exact string match against "200". A code of "200" goes to
                // initSuccess, while "201", "", " 200" or a null code all fall to the else branch,
                // because TextUtils.equals returns false when only one side is null and otherwise
                // compares characters exactly.
                if (TextUtils.equals("200" , info.code)) {
                    // The whole typed Info object reaches the view, which reads whatever fields it
                    // needs; this presenter keeps no copy of it.
                    mView.initSuccess(info);
                } else {
                    // Only the code string reaches the view on this branch, so the view cannot see
                    // the server's message through this call, and failures from different requests
                    // look alike unless the view remembers what it asked for.
                    mView.initFail(info.code);
                    // toast is the text delivered with the reply; it is shown after initFail, so
                    // the view has already reacted by the time the message appears.
                    UtilToast.show(toast);
                }
            }

            // onFail is the second route back from the request; its third argument is an untyped
            // Object and is not read anywhere in this class.
            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                // Base handling first, in the same order as onSuccess.
                super.onFail(toast, type, o);
                // This path only shows the toast: mView gets neither initSuccess nor initFail, so
                // any view state tied to this request, such as a disabled send button, has to be
                // reset by the view on its own.
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * The same request as the overload above plus factorys_id, passed as the fourth string ahead
     * of the callback. Because both overloads take only Strings, the argument count alone decides
     * which one a caller reaches: four strings select this one, three the other.
     */
    public void getCode(Context context , String id , String username , String type , String factorys_id , boolean isShow) {
        new GetCodePost(id , username , type , factorys_id , new AsyCallBack<GetCodePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetCodePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The same "200" rule as the three-value version, so a view can handle both
                // overloads with one code path.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Forwards the int index as the only request value. Calling again with a different index
     * issues a separate request whose Info arrives on its own through initSuccess; replies are not
     * merged or ordered here.
     */
    public void getHomeIndex(Context context , int index , boolean isShow){
        new HomeIndexPost(index, new AsyCallBack<HomeIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, HomeIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A reply with any code other than "200" gives the view only that code, so the
                // view cannot tell which index failed unless it kept the last index it asked for.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }
    /**
     * Same shape as getHomeIndex but built on AcademicPromotionPost, so the view receives an
     * AcademicPromotionPost.Info and can check that class to tell the two lists apart when both
     * requests are running.
     */
    public void getAcademicPromotion(Context context , int index , boolean isShow){
        new AcademicPromotionPost(index, new AsyCallBack<AcademicPromotionPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AcademicPromotionPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Same exact "200" match as every other callback here.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid and id go to AcademicPromotionDetailPost in that order; both are Strings, so a call site
     * that swaps them still compiles and sends the values in the wrong slots.
     */
    public void getAcademicPromotionDetail(Context context , String mid ,String id, boolean isShow){
        new AcademicPromotionDetailPost(mid, id, new AsyCallBack<AcademicPromotionDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AcademicPromotionDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The detail Info reaches the view whole on success; a non-"200" code reaches it
                // alone.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * type_id, province, city and index are forwarded in the order of this signature. province and
     * city are plain Strings, and a null or empty value is passed through as is, since nothing
     * here checks them.
     */
    public void getPartner(Context context , String type_id ,String province, String city , int index, boolean isShow){
        new PartnerPost(type_id, province, city , index , new AsyCallBack<PartnerPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PartnerPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // On success the view gets PartnerPost.Info, distinct from
                    // PartnerDetailPost.Info below, which lets a view use both list and detail
                    // calls at once.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Single-id lookup through PartnerDetailPost; the id string is not checked, so an empty id
     * still produces a request.
     */
    public void getPartnerDetail(Context context , String id , boolean isShow){
        new PartnerDetailPost(id , new AsyCallBack<PartnerDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PartnerDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Same "200" rule; the view receives PartnerDetailPost.Info.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Nothing from the caller but the context and isShow reaches the request; YxsIndexPost is
     * built with only the callback.
     */
    public void getCloudLearning(Context context  , boolean isShow){
        new YxsIndexPost(new AsyCallBack<YxsIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, YxsIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view receives YxsIndexPost.Info here, which is the only way to tell this
                // reply from the other no-argument index calls.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Another call with no request values: IllnessCategoryPost gets only the callback.
     */
    public void getIllnessCategory(Context context  , boolean isShow){
        new IllnessCategoryPost(new AsyCallBack<IllnessCategoryPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessCategoryPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view receives IllnessCategoryPost.Info on success.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }
    /**
     * mid comes before id, the same order as getMedicineDetail and getAcademicPromotionDetail, so
     * a caller can pass one pair the same way to each.
     */
    public void getIllnessDetail(Context context , String mid , String id , boolean isShow){
        new IllnessDetailPost(mid, id, new AsyCallBack<IllnessDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // IllnessDetailPost.Info goes to the view whole.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends a single id string through KnowledgeResolutionPost.
     */
    public void getKnowledgeResolution(Context context , String id ,  boolean isShow){
        new KnowledgeResolutionPost(id, new AsyCallBack<KnowledgeResolutionPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, KnowledgeResolutionPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // KnowledgeResolutionPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; AskMedicineIndexPost gets only the callback.
     */
    public void getAskmedicine(Context context  , boolean isShow){
        new AskMedicineIndexPost(new AsyCallBack<AskMedicineIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AskMedicineIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view receives AskMedicineIndexPost.Info on success.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid then id, both Strings, go to MedicineDetailPost; a swapped pair still compiles.
     */
    public void getMedicineDetail(Context context , String mid , String id , boolean isShow){
        new MedicineDetailPost(mid, id, new AsyCallBack<MedicineDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MedicineDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MedicineDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, id and title go to MedicineListPost in the order of this signature. Changing title
     * without changing index is the caller's decision; this method sends whatever pair it is
     * given.
     */
    public void getMedicineList(Context context , int index , String id , String title , boolean isShow){
        new MedicineListPost(index, id , title, new AsyCallBack<MedicineListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MedicineListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MedicineListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends mid alone through WenzhenIndexPost.
     */
    public void getWenzhenIndex(Context context , String mid , boolean isShow){
        new WenzhenIndexPost(mid, new AsyCallBack<WenzhenIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WenzhenIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // WenzhenIndexPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends mid alone through MemberIndexPost.
     */
    public void getMemberIndex(Context context , String mid , boolean isShow){
        new MemberIndexPost(mid, new AsyCallBack<MemberIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MemberIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MemberIndexPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; UserXyPost gets only the callback.
     */
    public void getUserXy(Context context  , boolean isShow){
        new UserXyPost(new AsyCallBack<UserXyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UserXyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // UserXyPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * content is sent exactly as given. No emptiness or length check happens here, so any limit
     * has to be enforced by the caller before this call.
     */
    public void postFeedback(Context context , String mid , String content ,  boolean isShow){
        new FeedbackPost(mid, content, new AsyCallBack<FeedbackPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, FeedbackPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // On "200" the view gets FeedbackPost.Info, which is how it knows the feedback was
                // accepted.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; ContractUsPost gets only the callback.
     */
    public void getContractus(Context context  , boolean isShow){
        new ContractUsPost(new AsyCallBack<ContractUsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ContractUsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ContractUsPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, mid and type_id go to CollectPost in that order. This differs from ZanOrCollect,
     * which leads with mid, so each method's own order has to be followed when wiring them.
     */
    public void getCollect(Context context , int index , String mid , String type_id , boolean isShow){
        new CollectPost(index, mid, type_id, new AsyCallBack<CollectPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CollectPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // CollectPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends one File through AddPicturePost. The File is passed as is, with no existence, size or
     * null check here.
     */
    public void uploadImg(Context context , File img ,  boolean isShow){
        new AddPicturePost(img, new AsyCallBack<AddPicturePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A successful upload hands AddPicturePost.Info to the view; whatever the view
                // needs from the reply has to be read from that object.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Overload with an extra param string placed between the file and the callback. Both overloads
     * reply with AddPicturePost.Info, so the view sees the same class whichever one was used.
     */
    public void uploadImg(Context context , File img , String param ,  boolean isShow){
        new AddPicturePost(img , param ,new AsyCallBack<AddPicturePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Same "200" rule and same Info class as the one-argument upload.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; GetRenzInfoPost gets only the callback.
     */
    public void getRzInfo(Context context , boolean isShow){
        new GetRenzInfoPost(new AsyCallBack<GetRenzInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetRenzInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetRenzInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends index and title through GetProductInfoPost after logging the index.
     */
    public void getYao(Context context , int index , String title ,  boolean isShow){
        // Writes a debug trace of each page asked for before the request is built; for example
        // getYao(ctx, 3, "", true) logs getYao  page = 3 under the tag getYao.
        Log.d("getYao" , "getYao  page = "+index);
        new GetProductInfoPost(index, title, new AsyCallBack<GetProductInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetProductInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetProductInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends index and title through GetTgjgInfoPost.
     */
    public void hospitalList(Context context , int index , String title ,  boolean isShow){
        new GetTgjgInfoPost(index, title, new AsyCallBack<GetTgjgInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetTgjgInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetTgjgInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends title alone through SearchksPost; title can be any string, including empty, since it
     * is not checked here.
     */
    public void getKsInfo(Context context  , String title ,boolean isShow){
        new SearchksPost(title , new AsyCallBack<SearchksPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchksPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SearchksPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * id then title go to SearchHospitalPost.
     */
    public void getHospitalInfo(Context context  , String id ,String title ,boolean isShow){
        new SearchHospitalPost(id , title , new AsyCallBack<SearchHospitalPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchHospitalPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SearchHospitalPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends title alone through SearchtgcpPost.
     */
    public void getTgcpInfo(Context context  , String title ,boolean isShow){
        new SearchtgcpPost(title , new AsyCallBack<SearchtgcpPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchtgcpPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SearchtgcpPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends title alone through SearchqyPost. This and the three search calls above differ only in
     * request class, so the view tells their replies apart by Info type.
     */
    public void getQyInfo(Context context  , String title ,boolean isShow){
        new SearchqyPost(title , new AsyCallBack<SearchqyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchqyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SearchqyPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * The longest RenzhengPost2 form: 24 String values, type through email, go to the constructor
     * in exactly this order. Because all are Strings, two swapped fields still compile, so any
     * change must keep this list and the constructor call in step.
     */
    public void postAcademic12(Context context , String type , String mid , String contact ,
                               String photo , String object , String jlname , String jltel , String tgtype ,
                               String tgarea , String tgpro , String zdsubject , String tghospital ,
                               String tgother , String tgyshop , String services , String factorys , String cardz , String cardf ,
                               String truename , String real_name_auth_account , String real_name_auth_pwd , String bank_card ,
                               String bank_of_deposit , String email , boolean isShow){
        // Argument order here matches the signature one for one; the callback comes last.
        new RenzhengPost2(type, mid, contact, photo , object , jlname , jltel , tgtype , tgarea , tgpro , zdsubject ,
                tghospital , tgother , tgyshop , services , factorys , cardz , cardf , truename , real_name_auth_account ,
                real_name_auth_pwd , bank_card , bank_of_deposit , email , new AsyCallBack<RenzhengPost2.Info>() {
            // This callback and the one in the 11-value overload also write to the debug log.
            @Override
            public void onSuccess(String toast, int type, RenzhengPost2.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Logs the raw code before checking it; a null code shows up as null====== because
                // string concatenation turns null into the text null.
                Log.d("success==" , info.code+"======");
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            // Failure is logged as well as toasted, still without any call to mView.
            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                // Logs the toast text and the callback's int type, e.g. a toast of X with type 0
                // is logged as X===0=== under the tag fail==.
                Log.d("fail==" , toast+"==="+type+"===");
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * 11-value RenzhengPost2 form: type, mid, truename, bank_card, bank_of_deposit, cardz, cardf,
     * address, factorys, services, desc. Java picks it over the 24-value form by argument count
     * alone, since both take only Strings.
     */
    public void postAcademic12(Context context , String type , String mid , String truename , String bank_card ,
                               String bank_of_deposit , String cardz , String cardf , String address ,
                               String factorys , String services , String desc , boolean isShow){
        // Arguments go to the constructor in the same order as the signature.
        new RenzhengPost2(type, mid, truename, bank_card , bank_of_deposit, cardz , cardf , address , factorys ,
                services , desc , new AsyCallBack<RenzhengPost2.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost2.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Uses the same success== tag as the 24-value form, so the log does not show which
                // form produced a code.
                Log.d("success==" , info.code+"======");
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                Log.d("fail==" , toast+"==="+type+"===");
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Six-string RenzhengPost form: type, mid, truename, card, cardz, cardf.
     */
    public void postAcademic(Context context , String type , String mid , String truename , String card ,
                             String cardz , String cardf , boolean isShow){
        // The RenzhengPost callers with 6 (here), 12 (postDoctor), 14 (postBoss) and 15
        // (postMarket) values, plus the longer forms below, all reply with RenzhengPost.Info, so
        // the Info class alone does not show which form was sent.
        new RenzhengPost(type , mid , truename , card , cardz , cardf , new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // RenzhengPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Fifteen-string RenzhengPost form: type, mid, contact, isign, qiye, object, jlname, jltel,
     * tgtype, tgarea, tgpro, zdsubject, tghospital, tgother, tgyshop.
     */
    public void postMarket(Context context , String type , String mid , String contact , String isign ,
                           String qiye , String object , String jlname , String jltel , String tgtype ,
                           String tgarea , String tgpro , String zdsubject , String tghospital , String tgother ,
                           String tgyshop , boolean isShow){
        // Order matches the signature; the count of 15 is what makes Java pick this constructor
        // among the all-String RenzhengPost forms.
        new RenzhengPost(type, mid, contact, isign, qiye, object,
                jlname, jltel, tgtype, tgarea, tgpro,
                zdsubject, tghospital , tgother , tgyshop , new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // RenzhengPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Twelve-string RenzhengPost form: type, mid, truename, sex, tj_code, hospital, subject,
     * position, hospital_age, shangc, qualification, license.
     */
    public void postDoctor(Context context , String type , String mid , String truename , String sex ,
                           String tj_code , String hospital , String subject , String position , String hospital_age ,
                           String shangc , String qualification , String license, boolean isShow){
        // All twelve go in signature order; hospital_age stays a String, so no number parsing
        // happens here.
        new RenzhengPost(type, mid, truename , sex, tj_code, hospital, subject, position, hospital_age, shangc , qualification , license, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // RenzhengPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid, type_id, collect_id and type go to ZanCollectPost. The outer String type is readable
     * only outside the callbacks, since the callbacks' int type hides it.
     */
    public void ZanOrCollect(Context context , String mid , String type_id , String collect_id , String type ,boolean isShow){
        new ZanCollectPost(mid, type_id, collect_id , type , new AsyCallBack<ZanCollectPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ZanCollectPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ZanCollectPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends the int index alone through TodayHotPost.
     */
    public void getTodayHot(Context context , int index ,  boolean isShow){
        new TodayHotPost(index, new AsyCallBack<TodayHotPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TodayHotPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // TodayHotPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends the int index alone through WqhgPost.
     */
    public void getWqhg(Context context , int index ,  boolean isShow){
        new WqhgPost(index, new AsyCallBack<WqhgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WqhgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // WqhgPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends the int index alone through XszqPost; with getTodayHot and getWqhg it forms three
     * index-only lists told apart only by Info class.
     */
    public void getXszq(Context context , int index ,  boolean isShow){
        new XszqPost(index, new AsyCallBack<XszqPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, XszqPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // XszqPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index and title go to IllnessSearchPost.
     */
    public void getillnessList(Context context , int index , String title ,boolean isShow){
        new IllnessSearchPost(index , title , new AsyCallBack<IllnessSearchPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessSearchPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // IllnessSearchPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, mid and status go to MyPlanPost in signature order; status is a String here, whereas
     * getWorkOnList and getTenderList take an int status.
     */
    public void getPlanList(Context context , int index , String mid ,String status ,boolean isShow){
        new MyPlanPost(index , mid , status , new AsyCallBack<MyPlanPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MyPlanPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MyPlanPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through PlanDetailPost.
     */
    public void getPlanDetail(Context context , String id ,boolean isShow){
        new PlanDetailPost(id , new AsyCallBack<PlanDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PlanDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // PlanDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Takes a List of Files and hands that same list reference to AddPicturesPost; it is not
     * copied here, and a null or empty list is not checked.
     */
    public void uploadImgs(Context context , List<File> files , boolean isShow){
        new AddPicturesPost(files, new AsyCallBack<AddPicturesPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturesPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // AddPicturesPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Overload adding a type string between the list and the callback; the callbacks' own int type
     * hides it inside onSuccess and onFail.
     */
    public void uploadImgs(Context context  , List<File> files , String type , boolean isShow){
        new AddPicturesPost(files , type , new AsyCallBack<AddPicturesPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturesPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Same Info class as the one-argument multi-upload.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * id, type and file are all Strings; file here is text, not a File object, unlike the upload
     * methods above.
     */
    public void pullImgs(Context context , String id , String type , String file , boolean isShow){
        new PostImgsPost(id , type , file , new AsyCallBack<PostImgsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PostImgsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // PostImgsPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * id, wcnum, des and a List of Files go to SubmitSchedulePost. wcnum is a String, so any
     * numeric check has to happen before this call.
     */
    public void submitSchedule(Context context , String id , String wcnum , String des , List<File> file , boolean isShow){
        new SubmitSchedulePost(id , wcnum , des , file , new AsyCallBack<SubmitSchedulePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SubmitSchedulePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SubmitSchedulePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * int type, username, code and pwd go to NewLoginPost. bindPhonePost uses the three-value form
     * of the same class, and both reply with NewLoginPost.Info; here too the callbacks' int type
     * hides the outer int type.
     */
    public void loginPost(Context context , int type , String username , String code , String pwd , boolean isShow){
        new NewLoginPost(type, username , code , pwd, new AsyCallBack<NewLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewLoginPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply hands the whole Info to the view. This presenter stores nothing
                // from it, so keeping any session data after login is up to the view.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    // A refused login shows the server text; the view sees only the code.
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * username, code and pwd go to RegisterPost in that order.
     */
    public void registerPost(Context context , String username , String code , String pwd , boolean isShow){
        new RegisterPost(username , code , pwd, new AsyCallBack<RegisterPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // RegisterPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * username, code and pwd go to ForgetPassPost in the same order as registerPost, so one form's
     * values can feed either call.
     */
    public void resetPwdPost(Context context , String username , String code , String pwd , boolean isShow){
        new ForgetPassPost(username , code, pwd , new AsyCallBack<ForgetPassPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ForgetPassPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ForgetPassPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Calls NewLoginPost with type, username and id, without code or pwd. Its three-value form is
     * what separates it from loginPost's four-value form; both reply with the same Info class.
     */
    public void bindPhonePost(Context context , int type ,String username ,  String id , boolean isShow){
        new NewLoginPost(type, username , id, new AsyCallBack<NewLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewLoginPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Because both this and loginPost deliver NewLoginPost.Info, a view using both
                // must remember which one it started.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends mid alone through ZhuxiaoPost.
     */
    public void cancelMem(Context context , String mid , boolean isShow){
        new ZhuxiaoPost(mid , new AsyCallBack<ZhuxiaoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ZhuxiaoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ZhuxiaoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends the int index alone through DoctorListPost.
     */
    public void doctorList(Context context , int index , boolean isShow){
        new DoctorListPost(index, new AsyCallBack<DoctorListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DoctorListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DoctorListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, mid and status go to JiezhenListPost in signature order; status is a String.
     */
    public void jiezhenList(Context context , int index , String mid , String status , boolean isShow){
        new JiezhenListPost(index, mid , status, new AsyCallBack<JiezhenListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, JiezhenListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // JiezhenListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Takes only the record id; the member id comes from stored preferences.
     */
    public void wenzhenDetail(Context context , String id , boolean isShow){
        // The member id is read from BaseApplication.BasePreferences.getUserID() at the moment of
        // the call, so the request carries whatever id is stored then; a call made before any id
        // is stored sends what getUserID returns in that state.
        new WenzhenDetailPost(BaseApplication.BasePreferences.getUserID() , id ,
                new AsyCallBack<WenzhenDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WenzhenDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // WenzhenDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * id, content, type and the files go to SubmitQAPost in that order.
     */
    public void submitQA(Context context , String id , String content , String type , List<File> file , boolean isShow){
        // file is a List of Files passed by reference; nothing here checks it for null or
        // emptiness.
        new SubmitQAPost(id ,content , type , file ,
                new AsyCallBack<SubmitQAPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, SubmitQAPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        // SubmitQAPost.Info reaches the view on "200".
                        if (TextUtils.equals("200" , info.code)) {
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * mid, phone, yzm and code all go as Strings in signature order; yzm and code sit next to each
     * other, so a swapped pair at the call site still compiles.
     */
    public void updatePhone(Context context , String mid , String phone , String yzm , String code , boolean isShow){
        new UpdatePhonePost(mid , phone , yzm , code , new AsyCallBack<UpdatePhonePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdatePhonePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // UpdatePhonePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; ChatListPost gets only the callback.
     */
    public void chatList(Context context  , boolean isShow){
        new ChatListPost(new AsyCallBack<ChatListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ChatListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ChatListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Ten Strings, mid through zhtalk, go to SubmitChatPost in signature order; age and sex stay
     * Strings, so no parsing or range check happens here.
     */
    public void submitChat(Context context ,String mid , String zid , String yid , String sex ,
                           String age , String ztalk , String xtalk , String otalk , String btalk ,
                           String zhtalk ,  boolean isShow){
        // The callback is the eleventh argument, after zhtalk.
        new SubmitChatPost(mid , zid , yid , sex , age , ztalk , xtalk , otalk , btalk , zhtalk ,
                new AsyCallBack<SubmitChatPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, SubmitChatPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        // SubmitChatPost.Info reaches the view on "200".
                        if (TextUtils.equals("200" , info.code)) {
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * Eleven caller values, title through pic, follow the user id; num is a String, so no count
     * check happens here.
     */
    public void createMeet(Context context , String title , String speaker , String kstime ,
                           String num , String area , String isqun , String rwtitle , String rwtype ,
                           String rwpro , String rwdes , String pic , boolean isShow) {
        // The creator id is read from stored preferences when the call is made, and goes first,
        // ahead of the eleven caller values.
        new CreateMeetingPost(BaseApplication.BasePreferences.getUserID(), title, speaker, kstime, num, area
                , isqun, rwtitle, rwtype, rwpro, rwdes, pic, new AsyCallBack<CreateMeetingPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CreateMeetingPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // CreateMeetingPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid, avatar and nickname go to UpdatInfoPost in signature order.
     */
    public void updateInfo(Context context , String mid , String avatar , String nickname , boolean isShow){
        new UpdatInfoPost(mid , avatar ,  nickname, new AsyCallBack<UpdatInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdatInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // UpdatInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * No request values; GetMeetingPost gets only the callback.
     */
    public void getMeet(Context context  , boolean isShow){
        new GetMeetingPost(new AsyCallBack<GetMeetingPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMeetingPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetMeetingPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through ShareDetailPost.
     */
    public void share(Context context  , String id , boolean isShow){
        new ShareDetailPost(id, new AsyCallBack<ShareDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ShareDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ShareDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; CheckUpdatePost gets only the callback.
     */
    public void check(Context context , boolean isShow){
        new CheckUpdatePost(new AsyCallBack<CheckUpdatePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CheckUpdatePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // CheckUpdatePost.Info reaches the view on "200"; any comparison against the
                // installed build has to be done by the view from that Info.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * The signature takes index, mid, status, but the constructor below receives index, status,
     * mid; the reorder happens here, so callers keep the signature order.
     */
    public void getWorkOnList(Context context , int index , String mid , int status , boolean isShow){
        // Both index and status are ints, so swapping them here would still compile; only their
        // position decides which is which.
        new WorkListPost(index, status , mid , new AsyCallBack<WorkListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WorkListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // WorkListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; InitiatePost gets only the callback.
     */
    public void getInitiateTask(Context context , boolean isShow){
        new InitiatePost(new AsyCallBack<InitiatePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, InitiatePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // InitiatePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No request values; ServiceProviderListPost gets only the callback.
     */
    public void ServiceList(Context context , boolean isShow){
        new ServiceProviderListPost(new AsyCallBack<ServiceProviderListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ServiceProviderListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ServiceProviderListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * isShow sits in the middle of this parameter list, after factorys_id, but only execute
     * receives it. Of the rest, cost is moved ahead of id when calling the constructor, and
     * hostpitals goes fifth, right after product_name.
     */
    public void reportXslctgbf(Context context , String mid , String report_type_id , String product_id ,
                               String product_name , String hostpitals , String target ,
                               String objective , String pro_code , String pro_name , String city_code ,
                               String city_name , String begin_time , String end_time ,
                               String contract_no , String services_id , String factorys_id ,
                               boolean isShow , int id , String cost , String imgs , String attachs ,
                               String location , String task_summary ,
                               String supplement , String col_num){
        // 24 values reach ReportXslctgbfPost, with the int id as the 18th. That count and the
        // int's position separate this overload from the other 24-value call in reportSyswtgbf,
        // whose id is 17th; moving the int would make Java pick a different constructor or fail to
        // compile.
        new ReportXslctgbfPost(mid , report_type_id , product_id , product_name , hostpitals ,
                target , objective , pro_code , pro_name , city_code , city_name ,
                begin_time , end_time , contract_no , services_id , factorys_id , cost , id , imgs , attachs , location , task_summary ,
                supplement , col_num,new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ReportXslctgbfPost.Info reaches the view on "200"; many report methods share
                // this class, so the Info type alone does not show which report form was sent.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * The shortest form of this report: 18 values ending with cost and id, with no images,
     * attachments, location, summary, supplement or col_num.
     */
    public void reportXslctgbf(Context context , String mid , String report_type_id , String product_id ,
                               String product_name , String hostpitals , String target ,
                               String objective , String pro_code , String pro_name , String city_code ,
                               String city_name , String begin_time , String end_time ,
                               String contract_no , String services_id , String factorys_id ,
                               boolean isShow , int id , String cost){
        // The int id is the 18th and last value before the callback; the count alone separates
        // this from the 24- and 27-value forms.
        new ReportXslctgbfPost(mid , report_type_id , product_id , product_name , hostpitals ,
                target , objective , pro_code , pro_name , city_code , city_name ,
                begin_time , end_time , contract_no , services_id , factorys_id , cost , id ,new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the longer forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Third form: title follows report_type_id, and address and desc are added, giving 27 values
     * with the int id 19th.
     */
    public void reportXslctgbf(Context context , String mid , String report_type_id ,
                               String title , String product_id ,
                               String product_name , String hostpitals , String target ,
                               String objective , String pro_code , String pro_name , String city_code ,
                               String city_name , String begin_time , String end_time ,
                               String contract_no , String services_id , String factorys_id ,
                               boolean isShow , int id , String cost , String imgs ,
                               String attachs ,String location , String task_summary , String address ,
                               String supplement , String col_num , String desc){
        // reportPxhyjl also sends 27 values, but its id is 20th; that position is what keeps the
        // two constructors distinct.
        new ReportXslctgbfPost(mid , report_type_id , title , product_id , product_name , hostpitals ,
                target , objective , pro_code , pro_name , city_code , city_name ,
                begin_time , end_time , contract_no , services_id , factorys_id , cost , id ,
                imgs , attachs , location , task_summary ,  address , supplement , col_num , desc ,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * 26-value form adding b_company and ranges; hostpitals moves near the end, after those two,
     * instead of after product_name.
     */
    public void reportSyswtgbf(Context context , String mid , String report_type_id ,
                               String product_id , String product_name , String target , String objective ,
                               String pro_code , String pro_name , String city_code , String city_name ,
                               String begin_time , String end_time , String contract_no , String services_id ,
                               String factorys_id , boolean isShow , int id , String cost , String imgs ,
                               String attachs , String location , String task_summary , String b_company ,
                               String ranges , String hostpitals ,  String supplement , String col_num){
        // The int id is the 17th value, right after cost, followed by nine Strings.
        new ReportXslctgbfPost(mid , report_type_id , product_id , product_name , target , objective ,
                pro_code , pro_name , city_code , city_name , begin_time , end_time , contract_no , services_id , factorys_id ,
                cost , id , imgs , attachs , location , task_summary , b_company , ranges , hostpitals , supplement , col_num ,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * 24-value form of reportSyswtgbf without b_company and ranges; its id is 17th, which
     * distinguishes it from reportXslctgbf's 24-value call, where id is 18th.
     */
    public void reportSyswtgbf(Context context , String mid , String report_type_id ,
                               String product_id , String product_name , String target , String objective ,
                               String pro_code , String pro_name , String city_code , String city_name ,
                               String begin_time , String end_time ,
                               String contract_no , String services_id , String factorys_id ,
                               boolean isShow , int id , String cost , String imgs ,
                               String attachs , String location , String task_summary , String hostpitals ,
                               String supplement , String col_num){
        // The order matches the 26-value form with b_company and ranges removed.
        new ReportXslctgbfPost(mid , report_type_id , product_id , product_name , target , objective ,
                pro_code , pro_name , city_code , city_name , begin_time ,
                end_time , contract_no , services_id , factorys_id , cost , id , imgs , attachs , location ,
                task_summary , hostpitals , supplement , col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * Unlike reportXslctgbf, no mid is taken and int id comes before isShow in the signature, so
     * callers copying argument lists between these methods must watch that pair.
     */
    public void reportXsxstg(Context context , String report_type_id , String product_id ,
                             String product_name , String hostpitals , String target , String objective ,
                             String pro_code , String pro_name , String city_code , String city_name ,
                             String common_time , String contract_no , String services_id , String factorys_id ,
                             int id , boolean isShow , String cost , String imgs , String attachs ,
                             String location , String task_summary , String tg_media ,
                             String supplement , String col_num , String extend_url){
        // Goes through ReportXsxstgfPost, not ReportXslctgbfPost; cost is placed before id, and
        // tg_media and extend_url are the values no other report method sends.
        new ReportXsxstgfPost(report_type_id , product_id , product_name , hostpitals , target , objective ,
                pro_code , pro_name , city_code , city_name , common_time , contract_no , services_id , factorys_id , cost , id ,
                imgs , attachs , location , task_summary , tg_media , supplement ,
                col_num , extend_url ,new AsyCallBack<ReportXsxstgfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXsxstgfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportXsxstgfPost.Info reaches the view, so this report is the one whose
                    // reply the view can identify by class alone.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Meeting-style fields title, speaker, attend_obj, num and address fill the middle of the
     * list; num stays a String.
     */
    public void reportPxhyjl(Context context , String mid , String report_type_id , String product_id ,
                             String product_name , String title , String speaker , String attend_obj ,
                             String num , String pro_code , String pro_name ,
                             String city_code , String city_name , String address , String begin_time , String end_time ,
                             String contract_no , String services_id , String factorys_id ,
                             boolean isShow , int id , String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num){
        // 27 values with the int id 20th; that position separates this constructor from the
        // 27-value reportXslctgbf form, whose id is 19th.
        new ReportXslctgbfPost(mid , report_type_id , product_id , product_name , title , speaker , attend_obj ,
                num , pro_code , pro_name , city_code , city_name , address ,
                begin_time , end_time , contract_no , services_id , factorys_id , cost , id , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other ReportXslctgbfPost callers.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * No mid is taken; report_type_id leads, and common_time replaces the begin and end pair used
     * elsewhere.
     */
    public void reportBlsjygz(Context context , String report_type_id , String product_id , String product_name , String title ,
                              String from_source , String pro_code , String pro_name , String city_code , String city_name ,
                              String common_time , String contract_no , String services_id , String factorys_id ,
                              int id , boolean isShow , String cost , String imgs , String attachs , String location,
                              String task_summary , String hostpitals , String supplement , String col_num){
        // 22 values with the int id 15th, after cost; from_source is sent only by this method.
        new ReportXslctgbfPost(report_type_id , product_id , product_name , title , from_source , pro_code , pro_name ,
                city_code , city_name , common_time , contract_no , services_id , factorys_id , cost , id , imgs , attachs ,
                location, task_summary , hostpitals , supplement , col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * No mid; the province and city fields come after task_summary here instead of in the middle.
     */
    public void reportZljblxxfk(Context context , String report_type_id , String product_id , String product_name ,
                                String common_time , String hostpitals ,
                                String contract_no ,String services_id , String factorys_id ,
                                int id , boolean isShow , String cost , String imgs , String attachs , String location,
                                String task_summary , String pro_code , String pro_name , String city_code , String city_name ,
                                String supplement , String col_num){
        // 20 values with the int id 10th, right after cost.
        new ReportXslctgbfPost(report_type_id , product_id , product_name , common_time , hostpitals ,
                 contract_no , services_id , factorys_id , cost , id, imgs , attachs ,
                location, task_summary ,pro_code , pro_name , city_code , city_name ,supplement , col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * num is an int here, unlike the String num of reportPxhyjl; the member id comes from stored
     * preferences when the call is made.
     */
    public void reportWjdc(Context context , String report_type_id , String product_id , String product_name ,
                           int num , String title , String attend_obj ,
                           String pro_code , String pro_name , String city_code , String city_name ,
                           String begin_time , String end_time , String contract_no , String services_id , String factorys_id ,
                           int id , boolean isShow , String cost , String imgs , String attachs , String location,
                           String task_summary , String hostpitals , String supplement , String col_num){
        // 25 values with two ints: num 5th and id 18th. Both int positions together select this
        // constructor.
        new ReportXslctgbfPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name , num , title , attend_obj ,
                pro_code , pro_name , city_code , city_name , begin_time , end_time , contract_no , services_id , factorys_id , cost , id , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                }).execute(context , isShow);
    }

    /**
     * Parameter order differs from the other report methods: title and common_time come right
     * after report_type_id, and the int id is near the end of the list.
     */
    public void reportZxbg(Context context , String report_type_id , String title , String common_time ,
                           String product_id , String product_name , String objective ,
                           String pro_code , String pro_name , String city_code ,
                           String city_name , String contract_no , String services_id , String factorys_id ,
                           boolean isShow , String cost , String imgs , String attachs , String location,
                           String task_summary , String hostpitals , int id  , String supplement , String col_num){
        // Twenty-two values with cost 13th, between services_id and factorys_id, and the int id
        // last; a literal true follows the callback. All neighbours around cost are Strings, so
        // only position decides which value lands where.
        new ReportXslctgbfPost(report_type_id , title , common_time , product_id , product_name , objective ,
                 pro_code , pro_name , city_code , city_name ,
                contract_no , services_id , cost , factorys_id , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num,  id,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // Same Info class as the other ReportXslctgbfPost callers.
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                },true).execute(context , isShow);
    }

    /**
     * Goes through ReportZxbgPost, with the member id read from preferences when called; cost and
     * the four province and city values are sent after the callback.
     */
    public void reportSczxdy(Context context , String report_type_id , String product_id , String product_name ,
                             String num , String common_time , String title ,
                             String contract_no , String services_id , String factorys_id ,
                             int id , boolean isShow , String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num ,
                             String pro_code , String pro_name , String city_code ,String city_name){
        // Eighteen values precede the callback, ending with col_num; the five after it are cost,
        // pro_code, pro_name, city_code and city_name, and together they select this constructor.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name , num ,
                common_time , title , contract_no , services_id , factorys_id , id, imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num,
                new AsyCallBack<ReportZxbgPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // ReportZxbgPost.Info reaches the view on "200".
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                },cost , pro_code  , pro_name , city_code , city_name ).execute(context , isShow);
    }

    /**
     * Signature order differs from the constructor call: cost and the province and city fields
     * come early here, but are sent after the callback.
     */
    public void reportZlxxfk(Context context , String report_type_id , String product_id , String product_name
            , String common_time , String contract_no , String services_id ,
                             String factorys_id, int id, boolean isShow, String cost, String pro_code , String pro_name ,
                             String city_code ,String city_name ,
                             String imgs , String attachs , String location,
                             String task_summary , String hostpitals ,String supplement , String col_num){
        // Nine values precede the callback, ending with the int id; twelve follow it, from cost
        // through col_num.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name ,
                common_time , contract_no , services_id , factorys_id,
                id , new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportZxbgPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost , pro_code  , pro_name , city_code , city_name  ,imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * desc sits between city_name and contract_no; there is no mid.
     */
    public void reportPtxxsj(Context context , String report_type_id , String product_id , String product_name
            , String common_time , String pro_code , String pro_name , String city_code , String city_name ,
                             String desc , String contract_no ,
                             String services_id, String factorys_id, int id, boolean isShow,
                             String cost,String imgs , String attachs , String location,
                             String task_summary , String hostpitals ,
                             String supplement , String col_num){
        // Thirteen values precede the callback, ending with the int id; eight follow it, from cost
        // through col_num. The split is what separates this ReportXslctgbfPost constructor from
        // the others.
        new ReportXslctgbfPost(report_type_id , product_id , product_name ,
                common_time , pro_code , pro_name , city_code , city_name , desc , contract_no ,
               services_id, factorys_id,
                 id,  new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other ReportXslctgbfPost callers.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost  ,  imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * title, common_time, attend_obj and objective lead, before the product fields.
     */
    public void reportHyzc(Context context , String report_type_id , String title , String common_time
            , String attend_obj , String objective , String product_id , String product_name , String contract_no ,
                             String services_id, String factorys_id, int id, boolean isShow,
                             String cost,String pro_code , String pro_name , String city_code,String city_name,
                             String imgs , String attachs , String location,
                             String task_summary , String hostpitals ,String supplement , String col_num){
        // Twelve values precede the callback, starting with the stored user id and ending with the
        // int id; twelve more follow it, from cost through col_num.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , title , common_time , attend_obj ,
                objective , product_id , product_name ,  contract_no ,  services_id, factorys_id , id,
                new AsyCallBack<ReportZxbgPost.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200" , info.code)) {
                            // ReportZxbgPost.Info reaches the view on "200".
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);
                        }
                    }

                    @Override
                    public void onFail(String toast, int type, Object o) throws Exception {
                        super.onFail(toast, type, o);
                        UtilToast.show(toast);
                    }
                },cost ,  pro_code  , pro_name , city_code , city_name ,imgs , attachs , location,
                task_summary , hostpitals ,
                 supplement ,col_num).execute(context , isShow);
    }

    /**
     * Province and city fields come right after common_time in both the signature and the
     * constructor call.
     */
    public void reportQyztbyj(Context context , String report_type_id , String product_id , String product_name
            , String common_time , String pro_code , String pro_name , String city_code , String city_name ,
                             String contract_no , String services_id, String factorys_id, int id, boolean isShow,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num){
        // Thirteen values precede the callback, ending with the int id; eight follow it, cost
        // through col_num.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name , common_time ,
                pro_code ,  pro_name ,  city_code , city_name , contract_no, services_id, factorys_id , id,new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportZxbgPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost  ,  imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * Uses begin_time and end_time where the similar reportQyztbyj uses common_time.
     */
    public void reportSqnyljgqd(Context context , String report_type_id , String product_id , String product_name
            , String begin_time , String end_time , String pro_code , String pro_name , String city_code ,
                             String city_name , String contract_no ,
                             String services_id, String factorys_id, int id, boolean isShow,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num){
        // Fourteen values precede the callback, ending with the int id. After it comes a literal
        // 1, which every call of this method sends unchanged, then eight caller values from cost
        // through col_num.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name , begin_time ,
                end_time ,  pro_code ,  pro_name , city_code , city_name , contract_no, services_id, factorys_id , id,new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportZxbgPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }, 1 , cost , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * isShow comes last in this signature, and task_type, audit_unit and a_unit are sent only by
     * this method; r_paln and adress are used as named.
     */
    public void reportZdzrxkf(Context context , String report_type_id , String r_paln , String pro_code
            , String pro_name , String city_code , String city_name , String location ,
                             String adress, String common_time, String contract_no,
                             String audit_unit, String a_unit , String task_type,
                             String cost , String imgs , String attachs ,
                             String task_summary , int id , String supplement , String col_num, boolean isShow){
        // Fifteen values precede the callback, from the stored user id through cost. After it come
        // imgs, attachs, task_summary, the int id, supplement and col_num, so here id follows the
        // callback instead of preceding it.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID() , report_type_id , r_paln , pro_code , pro_name ,
                city_code ,  city_name ,  location, adress, common_time , contract_no, audit_unit,
                a_unit, task_type ,cost ,new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportZxbgPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }, imgs , attachs ,
                task_summary , id , supplement , col_num).execute(context , isShow);
    }

    /**
     * Goes through ReportOtherPost with begin_time and end_time.
     */
    public void reportTgfwhz(Context context , String report_type_id , String product_id , String product_name
            , String pro_code , String pro_name ,
                              String city_code, String city_name, String begin_time , String end_time ,
                              String contract_no, String services_id, String factorys_id,
                             int id, boolean isShow,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num){
        // Fourteen values precede the callback, ending with the int id; eight follow it, from cost
        // through col_num.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name ,
                pro_code ,  pro_name, city_code, city_name , begin_time , end_time ,
                contract_no, services_id, factorys_id, id,new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportOtherPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }, cost , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * The same as reportTgfwhz plus desc after product_name.
     */
    public void reportTgcxygzbg(Context context , String report_type_id , String product_id , String product_name
            , String desc , String begin_time , String end_time , String pro_code , String pro_name ,
                             String city_code, String city_name,
                             String contract_no, String services_id, String factorys_id,
                             int id, boolean isShow,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num){
        // Fifteen values precede the callback, with desc fifth; that one extra String is what
        // selects a different ReportOtherPost constructor from reportTgfwhz's.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id , product_name , desc ,
                   begin_time , end_time , pro_code ,  pro_name, city_code, city_name ,
                 contract_no, services_id, factorys_id, id,new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportOtherPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost , imgs , attachs , location,
                task_summary , hostpitals , supplement , col_num).execute(context , isShow);
    }

    /**
     * Training-style report with title and speaker, sending begin_time and end_time.
     */
    public void reportSjhypx(Context context , String report_type_id , String product_id ,
                             String product_name , String title , String speaker ,  String begin_time , String end_time,
                             String contract_no ,String services_id , String factorys_id, int id,
                             boolean isShow,String cost, String imgs , String attachs , String location,
                             String task_summary ,String hostpitals ,
                             String pro_code , String pro_name ,String city_code, String city_name,
                             String supplement , String col_num){
        // Twelve values precede the callback, ending with the int id. Twelve follow it: cost,
        // imgs, attachs, location, task_summary, hostpitals, the four province and city values,
        // supplement and col_num.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id ,product_name ,
                title , speaker , begin_time  , end_time, contract_no  ,services_id , factorys_id , id,new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportOtherPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost, imgs , attachs , location,
                task_summary ,hostpitals, pro_code  , pro_name , city_code , city_name ,
        supplement ,col_num).execute(context , isShow);
    }

    /**
     * Overload using a single common_time, with no supplement or col_num; hostpitals is the last
     * String in the signature.
     */
    public void reportSjhypx(Context context , String report_type_id , String product_id ,
                             String product_name , String title , String speaker , String common_time ,
                             String contract_no ,String services_id , String factorys_id, int id,
                             boolean isShow,String cost, String imgs , String attachs , String location,
                             String task_summary  ,
                             String pro_code , String pro_name ,String city_code, String city_name,
                             String hostpitals){
        // Eleven values precede the callback. Ten follow it, ending with hostpitals after the city
        // fields, which is the reverse of the other overload, where hostpitals comes before them.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID() , report_type_id , product_id ,product_name ,
                title , speaker , common_time ,  contract_no  , services_id , factorys_id , id,new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportOtherPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },cost, imgs , attachs , location,
                task_summary  ,      pro_code  , pro_name , city_code , city_name , hostpitals ).execute(context , isShow);
    }

    /**
     * The constructor receives imgs before id, the reverse of this signature; both are Strings, so
     * the swap happens only here and callers keep id first.
     */
    public void updateFileInfo(Context context , String id , String imgs , boolean isShow) {
        new UpdateFilePost(imgs, id, new AsyCallBack<UpdateFilePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdateFilePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // UpdateFilePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * int type then mid go to GetFwsInfoPost; the callbacks' int type hides the outer one.
     */
    public void getFws(Context context , int type , String mid , boolean isShow) {
        new GetFwsInfoPost(type , mid, new AsyCallBack<GetFwsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetFwsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetFwsInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Same shape as getFws through GetFwqyInfoPost.
     */
    public void getFwqy(Context context , int type , String mid , boolean isShow) {
        new GetFwqyInfoPost(type , mid, new AsyCallBack<GetFwqyInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetFwqyInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetFwqyInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through ReportsInfoPost.
     */
    public void getReportsInfo(Context context , String id , boolean isShow) {
        new ReportsInfoPost(id , new AsyCallBack<ReportsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // ReportsInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through DelInfoReportsPost.
     */
    public void deleteInfo(Context context , String id , boolean isShow) {
        new DelInfoReportsPost(id , new AsyCallBack<DelInfoReportsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DelInfoReportsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DelInfoReportsPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * num, unit_prices and amount are all Strings and are sent as given; no arithmetic or check on
     * them happens here.
     */
    public void reportCplxJg(Context context , String report_type_id , String contract_no , String product_id
            , String product_name , String pro_code , String pro_name ,
                             String city_code , String city_name , String hostpitals , String num ,
                             String unit_prices , String amount , String begin_time , String end_time ,
                             String speaker , String desc ,
                             String services_id , String factorys_id , boolean isShow , int id ,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String supplement , String col_num) {
        // Twenty values precede the callback, from the stored user id through the int id; seven
        // follow it, cost through col_num, with no hostpitals since that is sent tenth.
        new ReportCplxPost(BaseApplication.BasePreferences.getUserID() , report_type_id , contract_no , product_id ,
                product_name , pro_code , pro_name , city_code , city_name , hostpitals , num ,
                 unit_prices , amount , begin_time , end_time ,
                speaker , desc ,
                services_id , factorys_id  , id ,new AsyCallBack<ReportCplxPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportCplxPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportCplxPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }, cost , imgs , attachs , location,
                task_summary , supplement , col_num).execute(context , isShow);
    }

    /**
     * Like reportCplxJg but title takes the tenth slot, and hostpitals moves to the group after
     * the callback.
     */
    public void reportCplxYd(Context context , String report_type_id , String contract_no , String product_id
            , String product_name , String pro_code , String pro_name ,
                             String city_code , String city_name , String title ,
                             String num , String unit_prices , String amount , String begin_time , String end_time ,
                             String speaker, String desc,
                             String services_id , String factorys_id , boolean isShow , int id ,
                             String cost , String imgs , String attachs , String location,
                             String task_summary , String hostpitals , String supplement , String col_num) {
        // Twenty values precede the callback and eight follow it; the extra trailing hostpitals is
        // one of the differences between this ReportCplxYdPost call and the ReportCplxPost one.
        new ReportCplxYdPost(BaseApplication.BasePreferences.getUserID() , report_type_id , contract_no , product_id ,
                product_name , pro_code , pro_name , city_code , city_name , title ,
                num , unit_prices , amount , begin_time , end_time ,
                speaker , desc,
                services_id , factorys_id  , id ,new AsyCallBack<ReportCplxYdPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportCplxYdPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // ReportCplxYdPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }, cost , imgs , attachs , location,
                task_summary ,hostpitals, supplement , col_num).execute(context , isShow);
    }

    /**
     * Sends mid alone through SignInPost.
     */
    public void postSignIn(Context context ,String mid , boolean isShow) {
        new SignInPost(mid , new AsyCallBack<SignInPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SignInPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SignInPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Like getWorkOnList, the constructor receives index, status, mid while the signature takes
     * index, mid, status.
     */
    public void getHetongList(Context context , int index , String mid , int status , boolean isShow){
        new HeTongPost(index, status , mid , new AsyCallBack<HeTongPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, HeTongPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // HeTongPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, int type and mid go to GetMessagePost in signature order; the callbacks' int type
     * hides the outer one.
     */
    public void getMessage(Context context , int index , int type , String mid , boolean isShow) {
        new GetMessagePost(index , type , mid ,new AsyCallBack<GetMessagePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMessagePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetMessagePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * The message id is an int here, while delNews takes its id as a String.
     */
    public void getMessageDetail(Context context , int id , String mid , boolean isShow){
        new GetMessageDetailPost(id , mid ,new AsyCallBack<GetMessageDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMessageDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetMessageDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Fourteen values go to RenzhengPost, with the int factorys_id 7th; that int is what separates
     * this form from the all-String ones.
     */
    public void postBoss(Context context , String type , String mid , String cardz ,String cardf ,
                         String card , String email , int factorys_id, String truename ,
                         String mobile , String code ,String tgarea ,
                         String pro_code , String city_code , String area_code, boolean isShow){

        // Order matches the signature one for one.
        new RenzhengPost(type, mid, cardz , cardf ,card , email ,
                factorys_id , truename , mobile ,  code  , tgarea ,
                pro_code , city_code ,  area_code  ,new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // RenzhengPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);

    }

    // 个人 认证
        public void postPerson(Context context , String type , String mid , String cardz , String cardf ,
                               String card , String truename , String bank_card , String bank_of_deposit ,
                               String email , String object , String jlname , String jltel ,
                               String tgtype , String channel_type , String tgarea , String zdsubject ,
                               String tgpro , String tgother , String services_code , String factorys ,
                               String pro_code , String city_code , String area_code,
                               boolean isShow){
        // Twenty-three Strings, type through area_code, go to RenzhengPost in signature order;
        // editMemInfo sends these same 23 to EditMemInfoPost plus username.
        new RenzhengPost(type, mid, cardz,cardf ,card , truename , bank_card , bank_of_deposit ,
                email  ,object,jlname,jltel,
                tgtype,channel_type,tgarea,zdsubject,
                tgpro , tgother , services_code , factorys , pro_code , city_code , area_code, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // RenzhengPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    // 企业认证
    public void postEnterprise(Context context , String type , String mid , String cardz ,String cardf ,
                               String photo , String business_name ,  String duty_paragraph , String card ,
                               String truename , String bank_card , String bank_of_deposit , String email ,
                               String factorys , String object ,
                               String jlname ,String jltel , String tgtype , String channel_type ,
                               String tgarea , String zdsubject , String tgpro ,
                               String tgother , String pro_code, String city_code ,
                               String area_code , String caiwu_name , String caiwu_phone ,
                               String permit_url , String contracts , String changjin_phone ,String credit_phone ,
                               String social_phone , String other_phone ,
                               boolean isShow){
        // Thirty-three Strings, type through other_phone, go to RenzhengPost; QyRenZhengEditPost's
        // longer form sends these same 33 plus username.
        new RenzhengPost(type, mid, cardz, cardf , photo ,business_name ,duty_paragraph , card , truename , bank_card ,
                                bank_of_deposit , email , factorys ,object ,jlname , jltel , tgtype ,
                channel_type , tgarea, zdsubject ,tgpro , tgother , pro_code ,city_code ,
                area_code ,caiwu_name , caiwu_phone , permit_url ,
                contracts ,  changjin_phone ,
                credit_phone , social_phone , other_phone,new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // RenzhengPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    // 自动认证企业
    public void postZdrz(Context context ,String type , String mid , String cardz ,String cardf ,
                               String photo , String business_name ,  String duty_paragraph , String card ,
                               String truename , String bank_card , String bank_of_deposit ,
                               String email , String object , String tgarea ,
                               String pro_code, String city_code ,  String area_code ,
                                String jltel ,  String permit_url ,String contracts ,
                               String changjin_phone , String other_phone , String address ,boolean isShow){
        // Twenty-two Strings precede the callback and address follows it; QyRenZhengEditPost's
        // shorter form sends the same 22 and address in the same layout.
        new RenzhengPost(type, mid, cardz, cardf , photo ,business_name ,duty_paragraph , card , truename , bank_card ,
                bank_of_deposit  ,email , object , tgarea , pro_code ,city_code ,
                area_code , jltel ,
                permit_url ,  contracts ,
                changjin_phone , other_phone ,new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // RenzhengPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },address).execute(context , isShow);
    }

    /**
     * Sends mid alone through AuthStaitcsPost.
     */
    public void statisticsAuthStaitcs(Context context , String mid , boolean isShow) {
        new AuthStaitcsPost(mid  , new AsyCallBack<AuthStaitcsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AuthStaitcsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // AuthStaitcsPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends mid alone through GetBossStatisticsInfoPost.
     */
    public void getBossStatisticsData(Context context , String mid , boolean isShow) {
        new GetBossStatisticsInfoPost(mid  , new AsyCallBack<GetBossStatisticsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetBossStatisticsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetBossStatisticsInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid and truename go to GetMemListInfoPost; truename is sent as given, empty or not.
     */
    public void getMemList(Context context , String mid , String truename , boolean isShow) {
        new GetMemListInfoPost(mid  , truename , new AsyCallBack<GetMemListInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMemListInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetMemListInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }
    /**
     * mid, ids, title and content go to SetNewsPost. ids is one String, so if several targets are
     * meant, the caller has to join them before this call.
     */
    public void setNews(Context context , String mid , String ids , String title , String content , boolean isShow) {
        new SetNewsPost(mid  , ids , title , content , new AsyCallBack<SetNewsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetNewsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SetNewsPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * id comes before mid in both the signature and the constructor call.
     */
    public void delNews(Context context , String id ,String mid  , boolean isShow) {
        new DeleteMessagePost(id  , mid , new AsyCallBack<DeleteMessagePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DeleteMessagePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DeleteMessagePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * Sends id alone through SetViewNumPost.
     */
    public void setViewNum(Context context  , String id  , boolean isShow) {
        new SetViewNumPost(id , new AsyCallBack<SetViewNumPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetViewNumPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // SetViewNumPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Like getWorkOnList, the constructor receives index, status, mid while the signature takes
     * index, mid, status.
     */
    public void getTenderList(Context context , int index , String mid , int status , boolean isShow) {
        new TenderListPost(index, status , mid , new AsyCallBack<TenderListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // TenderListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Twenty Strings, mid through idcard, go to the TenderAddPost constructor in signature order;
     * t_amount and jh_num stay Strings, so no number check happens here.
     */
    public void TenderAddPost(Context context , String mid , String tender_name , String tender_cp_name , String t_address ,
                              String t_amount , String report_type_id , String apply_time , String xmjl ,
                              String phone_one , String phone_two , String jh_num , String recipient ,
                              String pro_code , String pro_name , String city_code , String city_name ,
                              String area_code , String area_name ,
                              String division , String idcard  , boolean isShow){
        // The method shares its name with the class. new TenderAddPost still means the class,
        // because Java keeps method and type names apart.
        new TenderAddPost(mid, tender_name, tender_cp_name , t_address , t_amount , report_type_id , apply_time , xmjl , phone_one ,
                phone_two , jh_num , recipient , pro_code , pro_name , city_code , city_name ,
                area_code , area_name , division , idcard ,  new AsyCallBack<TenderAddPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderAddPost.Info info) throws Exception {
                // TenderAddPost.Info reaches the view on "200".
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * mid then id go to TenderDetailPost.
     */
    public void getTenderDetailPost(Context context , String mid , String id , boolean isShow){
        new TenderDetailPost(mid , id , new AsyCallBack<TenderDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // TenderDetailPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * mid, id and a String status go to TenderEditInfoPost; as with TenderAddPost, the method
     * shares its class's name.
     */
    public void TenderEditInfoPost(Context context , String mid , String id , String status, boolean isShow){
        new TenderEditInfoPost(mid, id, status , new AsyCallBack<TenderEditInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderEditInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // TenderEditInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * Sends mid alone through GetApplyCreInfoPost.
     */
    public void getApplyCreInfo(Context context , String mid , boolean isShow){
        new GetApplyCreInfoPost(mid, new AsyCallBack<GetApplyCreInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetApplyCreInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetApplyCreInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends mid alone through PersonalSendPost.
     */
    public void personalSend(Context context,String mid,boolean isShow) {
        new PersonalSendPost(mid, new AsyCallBack<PersonalSendPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PersonalSendPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // PersonalSendPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * mid, vcode and personalIdentity3Key go to PersonalVerifyAndApplyPost in that order.
     */
    public void personalVerifyAndApply(Context context, String mid, String vcode, String personalIdentity3Key, boolean isShow) {
        new PersonalVerifyAndApplyPost(mid, vcode, personalIdentity3Key, new AsyCallBack<PersonalVerifyAndApplyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PersonalVerifyAndApplyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // PersonalVerifyAndApplyPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * The same three values as personalVerifyAndApply, sent through OrgVerifyAndApplyPost; only
     * the request class and its Info type differ.
     */
    public void orgVerifyAndApply(Context context, String mid, String vcode, String personalIdentity3Key, boolean isShow) {
        new OrgVerifyAndApplyPost(mid, vcode, personalIdentity3Key, new AsyCallBack<OrgVerifyAndApplyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, OrgVerifyAndApplyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // OrgVerifyAndApplyPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * No request values; the class of the same name gets only the callback.
     */
    public void GetNnmCodePost(Context context, boolean isShow) {
        new GetNnmCodePost(new AsyCallBack<GetNnmCodePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetNnmCodePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetNnmCodePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }



    /**
     * Sends mid alone through GetUserInfoPost.
     */
    public void GetUserInfoPost(Context context, String mid, boolean isShow) {
        new GetUserInfoPost(mid, new AsyCallBack<GetUserInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetUserInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetUserInfoPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * Twenty-four Strings: the 23 that postPerson sends, in the same order, plus username last.
     */
    public void editMemInfo(Context context,String type,String mid,String cardz,String cardf,String card,String truename
            ,String bank_card,String bank_of_deposit,String email,String object,String jlname
            ,String jltel,String tgtype,String channel_type,String tgarea,String zdsubject
            ,String tgpro,String tgother,String services_code,String factorys,String pro_code
            ,String city_code,String area_code,String username,boolean isShow) {
        // Order matches the signature; the callback follows username.
        new EditMemInfoPost(type, mid, cardz, cardf, card, truename,
                bank_card, bank_of_deposit, email, object, jlname,
                jltel, tgtype, channel_type, tgarea,
                zdsubject, tgpro, tgother,
                services_code, factorys, pro_code, city_code, area_code,
                username, new AsyCallBack<EditMemInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, EditMemInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // EditMemInfoPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * id then the int index go to TenderMemPost.
     */
    public void tenderMem(Context context , String id , int index , boolean isShow) {
        new TenderMemPost(id , index , new AsyCallBack<TenderMemPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderMemPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // TenderMemPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through MemCheckPost.
     */
    public void memCheck(Context context , String id , boolean isShow) {
        new MemCheckPost(id , new AsyCallBack<MemCheckPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MemCheckPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MemCheckPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * tm_id, tender_id and apply_amount go to MemAddPost; apply_amount stays a String.
     */
    public void MemAddPost(Context context , String tm_id , String tender_id , String apply_amount , boolean isShow){
        new MemAddPost(tm_id, tender_id, apply_amount , new AsyCallBack<MemAddPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MemAddPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // MemAddPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Eleven Strings, tender_id through contract, go to AddTenderMemPost in signature order.
     */
    public void AddTenderMemPost(Context context , String tender_id , String id_cardz , String id_cardf ,
                                 String name , String mobile , String id_card , String bank_card , String bank ,
                                 String apply_amount , String be_good_at , String contract , boolean isShow){
        new AddTenderMemPost(tender_id, id_cardz, id_cardf, name, mobile, id_card, bank_card , bank
                , apply_amount , be_good_at , contract, new AsyCallBack<AddTenderMemPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTenderMemPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // AddTenderMemPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);


    }

    /**
     * Thirty-four Strings: postEnterprise's 33 in the same order, plus username last.
     */
    public void QyRenZhengEditPost(Context context , String type , String mid , String cardz ,
                                                String cardf , String photo , String business_name , String duty_paragraph
            , String card , String truename ,String bank_card , String bank_of_deposit ,
                                   String email , String factorys  , String object , String jlname
            , String jltel , String tgtype , String channel_type , String tgarea , String zdsubject
            , String tgpro , String tgother , String pro_code , String city_code ,
                                   String area_code , String caiwu_name , String caiwu_phone ,
                                   String permit_url , String contracts , String changjin_phone , String credit_phone ,
                                   String social_phone , String other_phone ,
                                   String username ,
                                   boolean isShow){
        // All 34 go before the callback; the count separates this constructor from the
        // 22-plus-address form below.
        new QyRenZhengEditPost(type, mid, cardz, cardf, photo, business_name, duty_paragraph,
                card, truename, bank_card, bank_of_deposit, email,
                factorys, object, jlname, jltel, tgtype,
                channel_type, tgarea, zdsubject, tgpro, tgother,
                pro_code, city_code, area_code, caiwu_name, caiwu_phone, permit_url, contracts,
                changjin_phone, credit_phone, social_phone, other_phone,
                username,new AsyCallBack<QyRenZhengEditPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, QyRenZhengEditPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // QyRenZhengEditPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * isShow comes before address in this signature, unlike postZdrz, where address comes first;
     * the values sent are the same 22 plus address.
     */
    public void QyRenZhengEditPost(Context context , String type , String mid , String cardz ,
                                   String cardf , String photo , String business_name , String duty_paragraph
            , String card , String truename ,String bank_card , String bank_of_deposit ,
                                   String email , String object  , String tgarea , String pro_code
            , String city_code , String area_code , String jltel , String permit_url , String contracts
            , String changjin_phone , String other_phone , boolean isShow ,String address){
        // Twenty-two Strings precede the callback and address follows it.
        new QyRenZhengEditPost(type, mid, cardz, cardf, photo, business_name, duty_paragraph,
                card, truename, bank_card, bank_of_deposit, email,
                object, tgarea, pro_code, city_code, area_code,
                jltel, permit_url, contracts, changjin_phone, other_phone,new AsyCallBack<QyRenZhengEditPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, QyRenZhengEditPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Both edit forms reply with QyRenZhengEditPost.Info.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        },address).execute(context , isShow);
    }

    /**
     * Sends picurl alone through DeletePicPost.
     */
    public void deletePicPost(Context context , String picurl , boolean isShow) {
        new DeletePicPost(picurl , new AsyCallBack<DeletePicPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DeletePicPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DeletePicPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through DelTenderMemPost.
     */
    public void DelTenderMemPost(Context context , String id , boolean isShow) {
        new DelTenderMemPost(id , new AsyCallBack<DelTenderMemPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DelTenderMemPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DelTenderMemPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }
    /**
     * No request values; StsGetTokenPost gets only the callback.
     */
    public void StsGetTokenPost(Context context ,boolean isShow) {
        new StsGetTokenPost(new AsyCallBack<StsGetTokenPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, StsGetTokenPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // StsGetTokenPost.Info reaches the view on "200"; this presenter keeps nothing
                // from it.
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * index, reports_id and mid go to GetRwjlListPost in signature order.
     */
    public void GetRwjlListPost(Context context ,int index, String reports_id ,  String mid , boolean isShow) {
        new GetRwjlListPost(index, reports_id, mid, new AsyCallBack<GetRwjlListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetRwjlListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetRwjlListPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends report_type_id alone through GetReportsTypePost.
     */
    public void GetReportsTypePost(Context context ,String report_type_id, boolean isShow) {
        new GetReportsTypePost(report_type_id, new AsyCallBack<GetReportsTypePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetReportsTypePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetReportsTypePost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Eleven Strings with c_name last. The AddTaskLogPost overloads called in this class take 6,
     * 9, 11, 12, 13 and 14 Strings, and since all are Strings, the count alone picks the
     * constructor.
     */
    public void addTaskLogPost(Context context , String mid, String reports_id,String single_id,
                               String hospital_name, String supplement,String input_time,String imgs ,String attachs,
                               String descs,String report_type_id,String c_name, boolean isShow) {
        // descs, report_type_id and c_name end the list in that order, after imgs and attachs.
        new AddTaskLogPost(mid, reports_id , single_id, hospital_name, supplement, input_time, imgs, attachs, descs,report_type_id, c_name, new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // AddTaskLogPost.Info reaches the view on "200"; all six log methods share it.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * Sends id alone through GetTaskLogPost.
     */
    public void GetTaskLogPost(Context context ,String id, boolean isShow) {
        new GetTaskLogPost(id, new AsyCallBack<GetTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // GetTaskLogPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * Takes no isShow; execute is called with true, so every call passes true to it.
     */
    public void NewSwbfPost(Context context ,String mid, String report_type_id , String product_id ,String product_name,
                            String objective,String pro_code,String pro_name,String city_code,
                            String city_name, String location , String id, String num) {
        // Twelve Strings, mid through num, go in signature order; id and num are Strings here.
        new NewSwbfPost(mid, report_type_id, product_id, product_name, objective, pro_code, pro_name, city_code, city_name,
                location, id, num, new AsyCallBack<NewSwbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewSwbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // NewSwbfPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , true);
    }

    /**
     * Like NewSwbfPost, with attend_obj in place of objective; also called with true instead of a
     * caller-chosen isShow.
     */
    public void NewHyjlPost(Context context ,String mid, String report_type_id,
                            String product_id, String product_name, String attend_obj,
                            String pro_code, String pro_name, String city_code,
                            String city_name,String location, String id, String num) {
        // Twelve Strings in signature order.
        new NewHyjlPost(mid, report_type_id, product_id, product_name, attend_obj, pro_code, pro_name,
                city_code, city_name, location, id, num, new AsyCallBack<NewHyjlPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewHyjlPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // NewHyjlPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , true);
    }

    /**
     * Ten Strings with title in place of the product fields; execute always gets true.
     */
    public void NewBlsjPost(Context context, String mid, String report_type_id, String title, String pro_code,
                            String pro_name, String city_code, String city_name, String location, String id, String num) {
        // Order matches the signature.
        new NewBlsjPost(mid, report_type_id, title, pro_code,
                pro_name, city_code, city_name, location, id, num, new AsyCallBack<NewBlsjPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewBlsjPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // NewBlsjPost.Info reaches the view on "200".
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , true);
    }


    /**
     * Twelve-String form: t_name and join_num come after descs, and report_type_id is last.
     */
    public void addTaskLogPost(Context context,String mid, String reports_id, String single_id, String hospital_name,
                               String supplement, String input_time, String imgs, String attachs ,
                               String descs,String t_name ,String join_num, String report_type_id, boolean isShow) {
        // The count of 12 is what separates this call from the 11-value form above, which ends
        // with c_name instead.
        new AddTaskLogPost(mid, reports_id, single_id, hospital_name, supplement, input_time, imgs, attachs, descs,
                t_name, join_num, report_type_id,  new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other log forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Thirteen-String form: the 12-value form with address inserted before report_type_id.
     */
    public void addTaskLogPost(Context context,String mid, String reports_id, String single_id, String hospital_name,
                               String supplement, String input_time, String imgs, String attachs ,
                               String descs,String t_name ,String join_num ,String address,
                               String report_type_id,boolean isShow) {
        // Moving address after report_type_id would still compile, since both are Strings, and
        // would swap their meanings.
        new AddTaskLogPost(mid, reports_id, single_id, hospital_name, supplement, input_time, imgs, attachs, descs,
                t_name, join_num, address, report_type_id, new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other log forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Sends id alone through DelTaskLogPost.
     */
    public void DelTaskLogPost(Context context ,String id, boolean isShow) {
        new DelTaskLogPost(id, new AsyCallBack<DelTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DelTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // DelTaskLogPost.Info reaches the view on "200".
                if (TextUtils.equals("200" , info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }

    /**
     * Fourteen-String form, the longest AddTaskLogPost call: t_name and f_name come before
     * input_time, and c_name and address after it.
     */
    public void addJpfxTaskLogPost(Context context,String mid, String reports_id, String single_id,
                                   String hospital_name, String supplement, String t_name, String f_name,
                                   String input_time, String c_name,String address ,
                                   String imgs, String attachs, String descs, String report_type_id,
                                   boolean isShow) {
        // Order matches the signature, with report_type_id last.
        new AddTaskLogPost(mid, reports_id, single_id, hospital_name, supplement, t_name, f_name,
                input_time, c_name, address, imgs, attachs, descs, report_type_id, new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other log forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }


    /**
     * Nine-String form: c_name, supplement, sex, input_time, address and imgs between reports_id
     * and report_type_id, with no single_id.
     */
    public void addBlsjItemTaskLogPost(Context context,String mid, String reports_id, String c_name, String supplement,
                                       String sex, String input_time, String address, String imgs ,
                                       String report_type_id, boolean isShow) {
        // The count of 9 selects this AddTaskLogPost constructor.
        new AddTaskLogPost(mid, reports_id,c_name,supplement,sex,
                   input_time , address, imgs, report_type_id, new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other log forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);


    }

    /**
     * Six-String form: mid, reports_id, c_name, input_time, descs, report_type_id.
     */
    public void addBlsjItemTaskLogPost(Context context,String mid, String reports_id,String c_name,
                                       String input_time, String descs,String report_type_id, boolean isShow) {

        // The count of 6 selects the smallest AddTaskLogPost constructor used here.
        new AddTaskLogPost(mid, reports_id, c_name, input_time,
                descs,report_type_id, new AsyCallBack<AddTaskLogPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddTaskLogPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200" , info.code)) {
                    // Same Info class as the other log forms.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object o) throws Exception {
                super.onFail(toast, type, o);
                UtilToast.show(toast);
            }
        }).execute(context , isShow);
    }
    public void wechatloginPost(Context context , int type, String wxid, String username, String avatar , boolean isShow) {
    }
}
