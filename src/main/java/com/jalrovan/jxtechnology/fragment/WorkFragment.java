/*
 * Shows the work tab with five entry rows; the fragment itself handles all five clicks. Each click
 * first checks the stored user id. If the id is empty, it opens LoginActivity and stops. Otherwise
 * it maps the clicked row's id to its screen and opens that screen with startVerifyActivity. No
 * presenter is involved.
 */
package com.jalrovan.jxtechnology.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.AcademicWeeklyStatisticsActivity;
import com.jalrovan.jxtechnology.activity.BossActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.MyPlanActivity;
import com.jalrovan.jxtechnology.activity.MyWorkTaskActivity;
import com.jalrovan.jxtechnology.activity.MyXiangMuActivity;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.zcx.helper.bound.BoundView;

/**
 * 工作台：我的任务、我的计划、我的项目、学术周统计、BOSS认证；未登录时先登录
 */
public class WorkFragment extends BaseMvpFragment implements View.OnClickListener {

    @BoundView(R.id.btn_work_task)
    private LinearLayout btn_work_task;
    @BoundView(R.id.btn_plan)
    private LinearLayout btn_plan;
    @BoundView(R.id.btn_xiangmu)
    private LinearLayout btn_xiangmu;
    @BoundView(R.id.btn_statistics)
    private LinearLayout btn_statistics;
    @BoundView(R.id.btn_boss)
    private LinearLayout btn_boss;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void init() {
        // One listener for all rows, so onClick below dispatches on the view id.
        btn_work_task.setOnClickListener(this);
        btn_plan.setOnClickListener(this);
        btn_xiangmu.setOnClickListener(this);
        btn_statistics.setOnClickListener(this);
        btn_boss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The login check comes before the switch, so no row opens its screen without a user id.
        // An empty string counts the same as null.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            startVerifyActivity(LoginActivity.class);
            return;
        }
        // Each row id maps to exactly one screen.
        switch (v.getId()) {
            case R.id.btn_work_task:
                startVerifyActivity(MyWorkTaskActivity.class);
                break;
            case R.id.btn_plan:
                startVerifyActivity(MyPlanActivity.class);
                break;
            case R.id.btn_xiangmu:
                startVerifyActivity(MyXiangMuActivity.class);
                break;
            case R.id.btn_statistics:
                startVerifyActivity(AcademicWeeklyStatisticsActivity.class);
                break;
            case R.id.btn_boss:
                startVerifyActivity(BossActivity.class);
                break;
            // Views other than the five rows do nothing.
            default:
                break;
        }
    }
}
