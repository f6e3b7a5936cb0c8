/*
 * Shows the member's profile page: name, avatar, a role badge, points, a daily sign-in strip and a
 * menu of entries that open other screens. Each onResume first switches between a guest layout and
 * a member layout by whether the stored user ID is empty, then asks the presenter for the member
 * index. initSuccess receives that MemberIndexPost.Info, caches it in info, data and url, and sets
 * the badge text and button visibility from its type and status codes. A SignInPost.Info result
 * makes it request the index again. onClick reads the cached data, so several branches expect a
 * successful load before the tap.
 */
package com.jalrovan.jxtechnology.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.CollectActivity;
import com.jalrovan.jxtechnology.activity.CommonWebActivity;
import com.jalrovan.jxtechnology.activity.ContractUsActivity;
import com.jalrovan.jxtechnology.activity.EnterpriseActivity;
import com.jalrovan.jxtechnology.activity.EnterpriseRealNameActivity;
import com.jalrovan.jxtechnology.activity.FeedBackActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.MessageActivity;
import com.jalrovan.jxtechnology.activity.MyHeTongActivity;
import com.jalrovan.jxtechnology.activity.MyJiezhenActivity;
import com.jalrovan.jxtechnology.activity.MyPlanActivity;
import com.jalrovan.jxtechnology.activity.MyWorkTaskActivity;
import com.jalrovan.jxtechnology.activity.MyXiangMuActivity;
import com.jalrovan.jxtechnology.activity.PersonalActivity;
import com.jalrovan.jxtechnology.activity.PersonalRealNameActivity;
import com.jalrovan.jxtechnology.activity.SettingActivity;
import com.jalrovan.jxtechnology.activity.UpdateInfoActivity;
import com.jalrovan.jxtechnology.activity.ZdrzActivity;
import com.jalrovan.jxtechnology.adapter.SignInAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.jalrovan.jxtechnology.conn.MemberIndexPost;
import com.jalrovan.jxtechnology.conn.SignInPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.CopyButtonLibrary;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.jalrovan.jxtechnology.view.dialog.BottomDialog;
import com.lxj.xpopup.XPopup;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

/**
 * Declares CommonPresenter for this fragment; mPresenter, marked PresenterVariable, is the object
 * that getMemberIndex and postSignIn are called on.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class PersonalFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {


    // Each BoundView field is tied to the view with the given id and is used from init onward
    // without a null check.
    @BoundView(value = R.id.btn_recruitment_info)
    private LinearLayout btn_recruitment_info;
    @BoundView(value = R.id.img_avatar)
    private ImageView img_avatar;
    @BoundView(value = R.id.linear_update)
    private LinearLayout linear_update;
    @BoundView(value = R.id.tv_role)
    private TextView tv_role;
    @BoundView(value = R.id.tv_name)
    private TextView tv_name;
    @BoundView(value = R.id.btn_collect)
    private LinearLayout btn_collect;
    @BoundView(value = R.id.btn_setting)
    private LinearLayout btn_setting;
    @BoundView(value = R.id.btn_feedback)
    private LinearLayout btn_feedback;
    @BoundView(value = R.id.btn_contact_us)
    private LinearLayout btn_contact_us;
    @BoundView(value = R.id.btn_my_jiezhen)
    private LinearLayout btn_my_jiezhen;
    @BoundView(value = R.id.layout_integral)
    private LinearLayout layout_integral;
    @BoundView(value = R.id.tv_integral_num)
    private TextView tv_integral_num;
    @BoundView(value = R.id.layout_sign_in)
    private CardView layout_sign_in;
    // Built in initListener and refilled in initSuccess with sign_config and days on every member
    // index result.
    private SignInAdapter signInAdapter;
    @BoundView(value = R.id.recyclerview_sign_in)
    private RecyclerView recyclerview_sign_in;
    @BoundView(value = R.id.tv_sign_in)
    private TextView tv_sign_in;
    @BoundView(value = R.id.tv_sign_desc)
    private TextView tv_sign_desc;
    @BoundView(value = R.id.tv_signin_day_num)
    private TextView tv_sign_day_num;
    @BoundView(value = R.id.layout)
    private LinearLayout layout;
    @BoundView(value = R.id.tv_signin_day_num_bottom)
    private TextView tv_signin_day_num_bottom;
    // The data part of the last member index response; it stays null until the first success, and
    // the tv_role and linear_update branches of onClick read it without a check.
    private MemberIndexPost.DataBean data;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // The whole last member index response; the sign-in button does nothing while it is null.
    MemberIndexPost.Info info;
    @BoundView(value = R.id.btn_my_hetong)
    LinearLayout btn_my_hetong;
    @BoundView(value = R.id.btn_my_xxzx)
    LinearLayout btn_my_xxzx;
    @BoundView(value = R.id.btn_my_xiangmu)
    LinearLayout btn_my_xiangmu;
    @BoundView(value = R.id.btn_my_work_task)
    LinearLayout btn_my_work_task;
    @BoundView(value = R.id.btn_my_plan)
    LinearLayout btn_my_plan;
    @BoundView(value = R.id.btn_copy)
    private TextView btn_copy;
    // Web link taken from the response; the recruitment entry opens it only when it is non-empty.
    private String url;
    // Kept as a field so the click listeners built inside showSelectDialog can dismiss the dialog
    // that is current when they run.
    private BottomDialog bottomDialog;

    // A failed request changes nothing, so the screen keeps the guest layout or the last member
    // state it showed.
    @Override
    public void initFail(String code) {

    }

    // Runs on every return to the fragment, so the page refreshes after login, profile edits or
    // certification screens.
    @Override
    public void onResume() {
        super.onResume();
        // Guest state. The badge text written here doubles as the guest marker that onClick
        // compares against.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            tv_name.setText("登录");
            tv_role.setText("点击登录");
            img_avatar.setImageResource(R.mipmap.iv_head);
            layout_integral.setVisibility(View.GONE);
            layout_sign_in.setVisibility(View.GONE);
            btn_my_hetong.setVisibility(View.GONE);
            btn_my_work_task.setVisibility(View.GONE);
            btn_my_xxzx.setVisibility(View.GONE);
        } else {
            layout_integral.setVisibility(View.VISIBLE);
            layout_sign_in.setVisibility(View.VISIBLE);
            btn_my_xxzx.setVisibility(View.VISIBLE);
        }
        // Called in both branches, but initData itself skips the request for guests.
        initData();
        // A stored flag of exactly 1 hides the recruitment entry; any other value shows it.
        if (BaseApplication.BasePreferences.getIsHide()==1){
            btn_recruitment_info.setVisibility(View.GONE);
        }else {
            btn_recruitment_info.setVisibility(View.VISIBLE);
        }
    }

    // Only registers listeners and the list setup; all data loading happens in onResume.
    @Override
    protected void init() {
        initListener();
    }

    private void initListener() {
        tv_name.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);
        btn_contact_us.setOnClickListener(this);
        btn_recruitment_info.setOnClickListener(this);
        btn_setting.setOnClickListener(this);
        btn_my_jiezhen.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
        linear_update.setOnClickListener(this);
        tv_role.setOnClickListener(this);
        btn_my_work_task.setOnClickListener(this);
        btn_my_hetong.setOnClickListener(this);
        btn_my_xxzx.setOnClickListener(this);
        btn_my_xiangmu.setOnClickListener(this);
        btn_my_plan.setOnClickListener(this);
        // An empty listener still makes the container clickable, so it takes taps on its blank
        // area itself.
        layout.setOnClickListener(view -> {

        });
        // Horizontal list with one item per sign_config entry.
        recyclerview_sign_in.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        signInAdapter = new SignInAdapter(R.layout.item_sign_in);
        recyclerview_sign_in.setAdapter(signInAdapter);
        // Acts only when the index has loaded and is_sign is 0. Once today is signed, taps do
        // nothing, and the result comes back to initSuccess as SignInPost.Info.
        tv_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //签到
                if (info!=null){
                    if (info.data.is_sign==0){//未签到状态
                        mPresenter.postSignIn(getContext(), BaseApplication.BasePreferences.getUserID(), true);
                    }
                }

            }
        });
    }

    // Guests get no request, so info and data stay as they were, which is null before the first
    // member load.
    private void initData() {
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
            mPresenter.getMemberIndex(getActivity(), BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    // Dispatches on the id of every view registered in initListener.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_role:
                // Guest test by badge text, matching the text onResume sets. Otherwise data must
                // already be loaded. Type "1" opens the certification choice. Other types branch
                // on status: "1" and "2" only toast, "4" shows a rejection popup, and "3" opens a
                // real-name screen. Status "5" and any other value do nothing.
                if (tv_role.getText().toString().equals("点击登录")) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    if (TextUtils.equals("1", data.type)) {
                        showSelectDialog();
                    } else {
                        if (TextUtils.equals("1", data.status)) {
                            UtilToast.show("已认证");
                        } else if (TextUtils.equals("2", data.status)) {
                            UtilToast.show("审核中");
                        } else if (TextUtils.equals("4", data.status)) {
                            // Rejection popup shows data.des as the reason. Only the edit button
                            // has an action: it opens the form matching info.data.type with isEdit
                            // set true. For example, type "3" with status "4" leads to
                            // EnterpriseActivity in edit mode.
                            if (TextUtils.equals("4",info.data.type)){
                                new XPopup.Builder(getContext())
                                        .asConfirm("认证失败", "驳回原因："+data.des, "取消", "编辑", () -> {
                                            startActivity(new Intent(getActivity(), PersonalActivity.class).putExtra("isEdit",true));
                                        }, null, false, 0)
                                        .show();
                            }else if (TextUtils.equals("3",info.data.type)){
                                new XPopup.Builder(getContext())
                                        .asConfirm("认证失败", "驳回原因："+data.des, "取消", "编辑", () -> {
                                            startActivity(new Intent(getActivity(), EnterpriseActivity.class).putExtra("isEdit",true));
                                        }, null, false, 0)
                                        .show();
                            }else if (TextUtils.equals("9",info.data.type)){
                                new XPopup.Builder(getContext())
                                        .asConfirm("认证失败", "驳回原因："+data.des, "取消", "编辑", () -> {
                                            startActivity(new Intent(getActivity(), ZdrzActivity.class).putExtra("isEdit",true));
                                        }, null, false, 0)
                                        .show();
                            }
                        }else if (TextUtils.equals("3", data.status)) {//待实名认证
                            // Type "4" goes to the personal real-name screen, and types "3" and
                            // "9" share the enterprise one; any other type does nothing here.
                            if (info.data.type.equals("4")) {//个人认证
                                startActivity(new Intent(getActivity(), PersonalRealNameActivity.class));
                            }else if (info.data.type.equals("3")||info.data.type.equals("9")){
                                startActivity(new Intent(getActivity(), EnterpriseRealNameActivity.class));
                            }
                        }
                    }
                }
                break;
            case R.id.tv_name:
                // The name acts only for guests, and then as a login entry.
                if (tv_role.getText().toString().equals("点击登录")) {
                    startVerifyActivity(LoginActivity.class);
                }
                break;
            // Entries that check the stored user ID send guests to LoginActivity instead of their
            // target. Contact us, settings and the message center skip this check.
            case R.id.btn_collect://我的收藏
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(CollectActivity.class);
                }
                break;
            case R.id.btn_feedback:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(FeedBackActivity.class);
                }
                break;
            case R.id.btn_contact_us:
                startVerifyActivity(ContractUsActivity.class);
                break;
            // For a member, nothing happens until a load has filled url with a non-empty link. The
            // page then opens in CommonWebActivity with a fixed title.
            case R.id.btn_recruitment_info:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("url", url).putExtra("title", "招聘信息"));
                }

                break;
            case R.id.btn_setting:
                startVerifyActivity(SettingActivity.class);
                break;
            case R.id.btn_my_jiezhen:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyJiezhenActivity.class);
                }

                break;
            case R.id.btn_my_plan://我的计划
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyPlanActivity.class);
                }
                break;
            case R.id.btn_copy:
                // tj_code comes from the loaded member data; a guest is sent to login, and nothing is
                // copied before the data has loaded.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else if (data != null) {
                    CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getActivity(), data.tj_code);
                    copyButtonLibrary.init();
                }
                break;
            case R.id.linear_update:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    // Passes the current nickname and avatar to the edit screen, read from data as
                    // last loaded.
                    startActivity(new Intent(getActivity(), UpdateInfoActivity.class).putExtra("name", data.nickname).putExtra("url", data.avatar));
                }
                break;
            case R.id.btn_my_hetong://我的合同
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyHeTongActivity.class);
                }
                break;
            // No login check here, but onResume hides this entry for guests.
            case R.id.btn_my_xxzx://消息中心
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.btn_my_xiangmu://我的项目
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyXiangMuActivity.class);
                }
                break;
            case R.id.btn_my_work_task://我的工作任务
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyWorkTaskActivity.class);
                }
                break;
        }
    }

    // Handles both presenter results: the member index fills the screen, and a sign-in result
    // triggers a reload.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MemberIndexPost.Info) {
            info = (MemberIndexPost.Info) bean;
            data = info.data;
            tv_name.setText(info.data.nickname);
            url = info.data.web;
            // Project entry is hidden first and shown again only for certified types "3", "4" and
            // "9".
            btn_my_xiangmu.setVisibility(View.GONE);
            if (TextUtils.equals("1", info.data.type)) {
                btn_my_jiezhen.setVisibility(View.GONE);
            }
            // Every type other than "1" is labelled by status. Status "1" uses the role name of
            // the type. Statuses "2" to "5" show a status label and hide contract and task. For
            // example, type "2" with status "1" shows the doctor label, shows the consultation
            // entry and hides contract and task, while project stays hidden from above.
            if (!TextUtils.equals("1", info.data.type)) {
                if (TextUtils.equals("1", info.data.status)) {
                    // Statuses "1" and "2" use this background; statuses "3", "4", "5" and the
                    // unverified case use the other drawable.
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_f6b8bb_cd1a21);
                    if (TextUtils.equals("2", info.data.type)) {//医生
                        tv_role.setText("医生");
                        btn_my_jiezhen.setVisibility(View.VISIBLE);
                        btn_my_hetong.setVisibility(View.GONE);
                        btn_my_work_task.setVisibility(View.GONE);
                    } else if (TextUtils.equals("3", info.data.type)) {
                        tv_role.setText("企业认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.VISIBLE);
                        btn_my_xiangmu.setVisibility(View.VISIBLE);
                        btn_my_work_task.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("4", info.data.type)) {
                        tv_role.setText("个人认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.VISIBLE);
                        btn_my_xiangmu.setVisibility(View.VISIBLE);
                        btn_my_work_task.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("9", info.data.type)) {
                        tv_role.setText("终端认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.VISIBLE);
                        btn_my_xiangmu.setVisibility(View.VISIBLE);
                        btn_my_work_task.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("8", info.data.type)) {
                        tv_role.setText("BOSS认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.GONE);
                        btn_my_work_task.setVisibility(View.GONE);
                    } else if (TextUtils.equals("7", info.data.type)) {
                    }
                } else if (TextUtils.equals("2", info.data.status)) {//待审核
                    tv_role.setText("认证中");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_f6b8bb_cd1a21);
                } else if (TextUtils.equals("3", info.data.status)) {//待实名
                    tv_role.setText("待实名");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                } else if (TextUtils.equals("4", info.data.status)) {//认证失败
                    tv_role.setText("认证失败");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                }else if (TextUtils.equals("5", info.data.status)) {//初步认证失败
                    tv_role.setText("初步认证失败");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                }
            } else {
                // Type "1" is shown as unverified whatever its status, which matches onClick
                // sending that type to the certification choice.
                tv_role.setText("未认证");
                tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                btn_my_hetong.setVisibility(View.GONE);
                btn_my_work_task.setVisibility(View.GONE);
            }

            // Loads the avatar URL into the round header image, replacing the default head set for
            // guests.
            GlideUtils.showCirclepImage(getActivity(), img_avatar, info.data.avatar);
            if (TextUtils.equals("1", info.data.status) && TextUtils.equals("3", info.data.type)) {
            } else if (TextUtils.equals("4", info.data.type)) {
            }
            // Concatenating with an empty string turns the value into text; an int passed straight
            // to setText would be read as a string resource id.
            tv_integral_num.setText("" + info.data.total_integral_score );
            tv_sign_day_num.setText(""+info.data.days);
            tv_signin_day_num_bottom.setText("累计签到"+info.data.cont_days+"天");
            // sign_config is indexed by day count. Before today's sign-in the entry at index days
            // is shown, and afterwards the entry at days - 1. For example, days = 3 reads index 3
            // when unsigned and index 2 when signed.
            if (info.data.is_sign == 0) {//未签到
                tv_sign_desc.setText("天，今日签到可获得+" + String.valueOf(info.data.sign_config.get(info.data.days)) + "积 ");
            } else {//已签到
                tv_sign_desc.setText("天，今日签到可获得+" + String.valueOf(info.data.sign_config.get(info.data.days - 1)) + "积 ");
            }
            // The day count is given to the adapter before the new list, so the rebound items can
            // use it.
            signInAdapter.setDays(info.data.days);
            signInAdapter.setNewData(info.data.sign_config);
            // Button text follows is_sign, and the tap handler reads the same flag from info.
            tv_sign_in.setText(info.data.is_sign == 0 ? "签到" : "已签到");
        } else if (bean instanceof SignInPost.Info) {
            initData();
            UtilToast.show("签到成功");
        }
    }

    /**
     * 选择认证
     */
    private void showSelectDialog() {
        // A new dialog is built on each call and replaces the field, so the listeners below
        // dismiss this instance.
        bottomDialog = new BottomDialog(getActivity(), R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_certify, null);
        // The inflated layout goes through the screen scaling helper, and the returned view is the
        // one searched and shown.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) contentView);
        ImageView closeImage = (ImageView) view.findViewById(R.id.btn_close);
        LinearLayout personalLayout = (LinearLayout) view.findViewById(R.id.rl_grrz);
        LinearLayout enterpriseLayout = (LinearLayout) view.findViewById(R.id.rl_qyrz);
        LinearLayout zdrzLayout = (LinearLayout) view.findViewById(R.id.rl_zdrz);

        // Each of the three choices opens its certification form with flag 2 and closes the sheet;
        // the close icon only dismisses.
        personalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });
        enterpriseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EnterpriseActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });
        zdrzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ZdrzActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The dialog shows the scaled view, not the raw inflated one.
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

}
