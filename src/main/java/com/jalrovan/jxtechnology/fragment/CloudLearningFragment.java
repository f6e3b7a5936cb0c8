/*
 * Runs a learning home page with three lists (illness categories, news items and survey entries),
 * shortcut buttons and an in-page QR code overlay. init() sets up the adapters and click handlers
 * once. onResume() calls initData() every time the page comes back to the foreground, which asks
 * the CommonPresenter to load the page data. The result arrives in initSuccess(), which replaces
 * the list contents and stores the QR code record. Item taps check the stored user ID and send a
 * user without one to LoginActivity instead of the detail screen, and the QR overlay depends on
 * erCode, so it can only open after a successful load.
 */
package com.jalrovan.jxtechnology.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.CommonWebActivity;
import com.jalrovan.jxtechnology.activity.CreateMeetingActivity;
import com.jalrovan.jxtechnology.activity.IllnessCategoryActivity;
import com.jalrovan.jxtechnology.activity.IllnessDetailActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.NewsDetailActivity;
import com.jalrovan.jxtechnology.activity.WqhgActivity;
import com.jalrovan.jxtechnology.activity.XszqActivity;
import com.jalrovan.jxtechnology.adapter.CloudItemAdapter;
import com.jalrovan.jxtechnology.adapter.IllnessItemAdapter;
import com.jalrovan.jxtechnology.adapter.WjdcAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.jalrovan.jxtechnology.bean.IllnessItem;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.jalrovan.jxtechnology.conn.YxsIndexPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class CloudLearningFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {


    @BoundView(value = R.id.btn_illness_more)
    private TextView btn_illness_more;
    @BoundView(value = R.id.btn_wjdy_more)
    private TextView btn_wjdy_more;
    @BoundView(value = R.id.btn_xszq_more)
    private TextView btn_xszq_more;
    @BoundView(value = R.id.layout_create_meeting)
    private LinearLayout btn_create_meeting;

    @BoundView(value = R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(value = R.id.recyclerView_wjdc)
    private RecyclerView recyclerView_wjdc;

    @BoundView(value = R.id.rl_viewpager)
    private RelativeLayout rl_viewpager;

    @BoundView(value = R.id.rv_illness)
    private RecyclerView rv_illness;

    @BoundView(value = R.id.layout_swlszx)
    private LinearLayout tv_swlszx;

    @BoundView(value = R.id.layout_swszx)
    private LinearLayout tv_swszx;


    // This overlay panel shows img_code on top of the page, and tapping the panel hides it again.
    @BoundView(value = R.id.layout_dialog)
    LinearLayout layout_dialog;

    @BoundView(value = R.id.img_code)
    ImageView img_code;




    @PresenterVariable
    private CommonPresenter mPresenter;



    private IllnessItemAdapter illnessAdapter;

    private CloudItemAdapter mAdapter;

    private WjdcAdapter wjdcAdapter;


    private List<View> viewPages = new ArrayList<>();
    private List<ImageView> mPointViews = new ArrayList<>();

    private ArrayList<IllnessItem> illnessList = new ArrayList<>();

    private List<NewsItem> list = new ArrayList<>();
    private List<NewsItem> list1 = new ArrayList<>();

    private List<YxsIndexPost.DataBean.Web> web = new ArrayList<>();

    // This is replaced on each successful load and stays null until the first one, so the two QR
    // buttons show a toast instead of the overlay until then.
    private YxsIndexPost.DataBean.ErCode erCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_learning;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in init() refreshes the page every time it resumes, for example
        // after the user comes back from a detail or login screen.
        initData();
    }

    @Override
    protected void init() {
        // The illness categories are laid out five per row, with rows stacked vertically.
        rv_illness.setLayoutManager(new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL));
        illnessAdapter = new IllnessItemAdapter(R.layout.item_cloud_illness);
        rv_illness.setAdapter(illnessAdapter);
        illnessAdapter.setOnItemClickLitener(new IllnessItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(IllnessItem item) {
                // An empty stored user ID counts as not logged in; the tap then opens
                // LoginActivity and the detail screen is not started.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), IllnessDetailActivity.class).putExtra("title",item.dtitle).putExtra("id",item.id));
                }
            }
        });


        // Vertical scrolling of this list is switched off, so the list does not scroll by itself
        // inside the page.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new CloudItemAdapter(R.layout.item_academic_rea);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new CloudItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
                }
            }
        });

        recyclerView_wjdc.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        wjdcAdapter = new WjdcAdapter(R.layout.item_cloud_wqhg);
        recyclerView_wjdc.setAdapter(wjdcAdapter);

        wjdcAdapter.setOnItemClickLitener(new WjdcAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(WqhgItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    // setViewNum is sent to the presenter with the survey id first, and then the
                    // survey URL opens in CommonWebActivity under a fixed title.
                    mPresenter.setViewNum(getContext(), item.id,false);
                    startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("url", item.url).putExtra("title", "问卷调研"));
                }
            }
        });

        initListener();
        initView();

    }


    private void initListener() {
        btn_illness_more.setOnClickListener(this);
        btn_wjdy_more.setOnClickListener(this);
        btn_xszq_more.setOnClickListener(this);
        btn_create_meeting.setOnClickListener(this);
        tv_swszx.setOnClickListener(this);
        tv_swlszx.setOnClickListener(this);
        layout_dialog.setOnClickListener(this);
    }

    private void initData() {
        mPresenter.getCloudLearning(getActivity(),true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three "more" buttons go straight through startVerifyActivity, while creating a
            // meeting first checks the user ID here and sends a user without one to login.
            case R.id.btn_illness_more:
                startVerifyActivity(IllnessCategoryActivity.class);
                break;
            case R.id.btn_wjdy_more: //问卷更多
                startVerifyActivity(WqhgActivity.class);
                break;
            case R.id.btn_xszq_more:
                startVerifyActivity(XszqActivity.class);
                break;
            case R.id.layout_create_meeting: //创建会议
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(CreateMeetingActivity.class);
                }
                break;
            case R.id.layout_dialog:
                // A tap anywhere on the overlay closes it.
                layout_dialog.setVisibility(View.GONE);
                break;
            // The two QR buttons share the same overlay and ImageView and differ only in which
            // erCode URL they load; before any data has arrived they show a toast instead.
            case R.id.layout_swlszx:
                if (erCode != null) {
                    GlideUtils.showNetImage(getActivity(), img_code, erCode.ls_code);
                    layout_dialog.setVisibility(View.VISIBLE);
                } else {
                    UtilToast.show("未获取到二维码,请稍后尝试");
                }
                break;
            case R.id.layout_swszx:
                if (erCode != null) {
                    GlideUtils.showNetImage(getActivity(), img_code, erCode.sw_code);
                    layout_dialog.setVisibility(View.VISIBLE);
                } else {
                    UtilToast.show("未获取到二维码,请稍后尝试");
                }
                break;
        }
    }

    @Override
    public void initSuccess(Object bean) {
        // Results of any other type are ignored.
        if (bean instanceof YxsIndexPost.Info) {
            // Every list is emptied first so that repeated loads from onResume do not pile up; for
            // example, a second load of 10 illness items still leaves 10 rows, not 20.
            viewPages.clear();
            illnessList.clear();
            list.clear();
            list1.clear();
            web.clear();
            YxsIndexPost.Info info = (YxsIndexPost.Info) bean;

            erCode = info.data.er_code;

            illnessList.addAll(info.data.jib);
            illnessAdapter.setNewData(illnessList);


            // A null or empty question list hides the whole rl_viewpager section; otherwise the
            // survey adapter receives the list directly.
            if(info.data.question == null || info.data.question.size() == 0){
                rl_viewpager.setVisibility(View.GONE);
            }else{
                rl_viewpager.setVisibility(View.VISIBLE);
                wjdcAdapter.setNewData(info.data.question);  //问卷调查
            }

            web.addAll(info.data.web);
            // The xszq items fill the news list shown in recyclerView.
            list.addAll(info.data.xszq);

            mAdapter.setNewData(list);
        }
    }

    @Override
    public void initFail(String code) {

    }

    private void initView() {

    }


}
