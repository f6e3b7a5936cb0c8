/*
 * Lists the user's work tasks in five status tabs with paging and pull-to-refresh, and opens a
 * report screen for a tapped task. List loads go through initData with the shared page and status
 * fields. Tapping a row's details action instead asks for report info, and initSuccess tells the
 * two answers apart by their type. initSuccess then picks an editable or read-only mode from the
 * report status and a target screen from report_type_id. In parallel the screen asks for the two
 * location permissions and starts location loading once they are granted. If they are denied it
 * offers app settings, and on return it checks again.
 */
package com.jalrovan.jxtechnology.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.WorkTaskItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.conn.ReportsInfoPost;
import com.jalrovan.jxtechnology.conn.WorkListPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MyWorkTaskActivity extends BaseMvpActivity implements CommonView<Object>, EasyPermissions.PermissionCallbacks {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private WorkTaskItemAdapter mAdapter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    // Page of the list to fetch. Load-more raises it before the request, and initFail lowers it
    // again after a failed load-more.
    private int page = 1;

    //0 进行中  2 待审核  3 审核失败  5 待结算  10 完成
    private int status;

    // 定位权限的请求码
    private static final int num = 123;
    // Both location permissions are asked for together. The checks in requireSomePermission and
    // onPermissionsDenied need both of them.
    private String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected int getContentView() {
        return R.layout.activity_my_work_task;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的任务");

        tv_tips.setText("暂无任务");

        status = 0;
        addTabToTabLayout();

        // Vertical scrolling is always allowed, whatever the layout manager would decide.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new WorkTaskItemAdapter(R.layout.item_work_task);
        recyclerView.setAdapter(mAdapter);

        // Asked at setup, before any row can be tapped. Location loading starts at once when both
        // permissions are already held.
        requireSomePermission();

        mAdapter.setOnItemClickLitener(new WorkTaskItemAdapter.ItemClickListener() {

            @Override
            public void OnSelectItemClick(WorkListPost.WorkItem item) {

            }

            @Override
            public void OnToDetailsItemClick(WorkListPost.WorkItem item) {
                // This asks for the report's details instead of opening a screen. The answer
                // reaches initSuccess as ReportsInfoPost.Info.
                mPresenter.getReportsInfo(MyWorkTaskActivity.this, item.getId(), true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so initFail has to undo it if the request fails.
                page++;
                initData();
            }
        });

        // Unlike the plan list, init starts no load itself. The first list request comes from
        // onResume.
        initRefreshLayout();
    }

    private void initData() {
        // The last argument is true only for the first page, which also covers refreshes and tab
        // changes.
        mPresenter.getWorkOnList(this, page, BaseApplication.BasePreferences.getUserID(), status, page == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        initData();
    }

    // The annotation links this method to request code num, so EasyPermissions can run it again
    // once all requested permissions are granted.
    @AfterPermissionGranted(num)
    private void requireSomePermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Asks the system directly. The answer still reaches EasyPermissions through
            // onRequestPermissionsResult below.
            ActivityCompat.requestPermissions(this, perms, num);
        } else {
            BizLocationManager.getInstance().startLoadLocation();
        }
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("审核失败"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待结算"));
        mTabLayout.addTab(mTabLayout.newTab().setText("完成"));

        // The listener is attached after the tabs are added, so building the tabs sends no
        // request.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //0 进行中  2 待审核  3 审核失败  5 待结算  10 完成
                if (tab.getPosition() == 0) {
                    // Example: position 1 gives status 2 and position 3 gives 5. Any position past
                    // 3 gives 10.
                    status = 0;
                } else if (tab.getPosition() == 1) {
                    status = 2;
                } else if (tab.getPosition() == 2) {
                    status = 3;
                } else if (tab.getPosition() == 3) {
                    status = 5;
                } else {
                    status = 10;
                }

                // Resetting the page makes initSuccess replace the list instead of appending to
                // it.
                page = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initData();
            }
        });
        // Shows the spinner until the first answer to the request from onResume arrives.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof WorkListPost.Info) {
            WorkListPost.Info info = (WorkListPost.Info) bean;

            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            int size = info.data.data == null ? 0 : info.data.data.size();

            // For page 1, an empty answer still replaces the list with an empty one, so rows from
            // a previous tab or refresh do not linger.
            if (page == 1) {//刷新或第一次加载
                if (size == 0) {//没数据
                    mAdapter.setNewData(new ArrayList<>());
                } else {//有数据
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                // Here the end of the data is detected by an empty later page, not by page counts.
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }

            }

        } else if (bean instanceof ReportsInfoPost.Info) {
            ReportsInfo info = ((ReportsInfoPost.Info) bean).data;

            // Statuses 0 and 3 open the report editable, and 2, 5 and 10 open it read-only. Any
            // other status opens nothing.
            if (info.status == 0) {// 进行中
                intentToDetailsActivity(info, false);

            } else if (info.status == 2) {// 待审核

                intentToDetailsActivity(info, true);

            } else if (info.status == 3) {// 审核失败

                intentToDetailsActivity(info, false);

            } else if (info.status == 5) {// 待结算

                intentToDetailsActivity(info, true);

            } else if (info.status == 10) {// 完成

                intentToDetailsActivity(info, true);

            }
        }


    }

    @Override
    public void initFail(String code) {
        // Load-more is switched back on in case a pull-to-refresh turned it off.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more lowers the page. Example: load-more moves page from 2 to 3, the
        // request fails, and page goes back to 2, so the retry asks for page 3 again.
        if (mAdapter.isLoading() && page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    // Chooses the report screen by the string report_type_id. The task is passed as the "info"
    // extra and the read-only flag as "isOnlyLook".
    private void intentToDetailsActivity(ReportsInfo item, boolean isOnlyLook) {
        // A null or empty type id means no screen is opened.
        if (TextUtils.isEmpty(item.report_type_id)) {
            return;
        }

        Intent intent = null;
        if (item.report_type_id.equals("8")) {
            intent = new Intent(this, XslctgbfActivity.class);
        } else if (item.report_type_id.equals("9")) {
            intent = new Intent(this, SyswtgbfActivity.class);
        } else if (item.report_type_id.equals("10")) {
            intent = new Intent(this, JclctgbfActivity.class);
        } else if (item.report_type_id.equals("11")) {
            intent = new Intent(this, YzxctgbfActivity.class);
        } else if (item.report_type_id.equals("12")) {
            intent = new Intent(this, ZdjgswbfActivity.class);
        } else if (item.report_type_id.equals("13")) {
            intent = new Intent(this, XsxstgActivity.class);
        } else if (item.report_type_id.equals("14")) {
            intent = new Intent(this, PxHyjlActivity.class);
        } else if (item.report_type_id.equals("15")) {
            intent = new Intent(this, BlsjygzActivity.class);
        } else if (item.report_type_id.equals("16")) {
            intent = new Intent(this, ZljblxxfkActivity.class);
        } else if (item.report_type_id.equals("17")) {
            intent = new Intent(this, WjdcActivity.class);
        } else if (item.report_type_id.equals("18")) {
            intent = new Intent(this, ZxbgActivity.class);
        } else if (item.report_type_id.equals("19")) {
            intent = new Intent(this, SczxdyActivity.class);
        } else if (item.report_type_id.equals("20")) {
            intent = new Intent(this, ZlxxfkActivity.class);
        } else if (item.report_type_id.equals("21")) {
            intent = new Intent(this, PtxxsjActivity.class);
        } else if (item.report_type_id.equals("22")) {
            intent = new Intent(this, HyzcActivity.class);
        } else if (item.report_type_id.equals("23")) {
            intent = new Intent(this, QyztbyjActivity.class);
        } else if (item.report_type_id.equals("24")) {
            intent = new Intent(this, SqnyljgqdActivity.class);
        } else if (item.report_type_id.equals("25")) {
            intent = new Intent(this, QtscfwActivity.class);
        } else if (item.report_type_id.equals("26")) {
            intent = new Intent(this, TgfwhzActivity.class);
        } else if (item.report_type_id.equals("27")) {
            intent = new Intent(this, TgcxygzbgActivity.class);
        } else if (item.report_type_id.equals("28")) {
            intent = new Intent(this, SjhypxActivity.class);
        } else if (item.report_type_id.equals("29")) {
            intent = new Intent(this, SjgjjxsltActivity.class);
        } else if (item.report_type_id.equals("30")) {
            intent = new Intent(this, SjdjpptgzshActivity.class);
        } else if (item.report_type_id.equals("31")) {
            intent = new Intent(this, CplxJgActivity.class);
        } else if (item.report_type_id.equals("32")) {
            intent = new Intent(this, CplxYdActivity.class);
        } else if (item.report_type_id.equals("33")) {
            intent = new Intent(this, CplxSygsActivity.class);
        } else if (item.report_type_id.equals("34") ||
                item.report_type_id.equals("37") ||
                item.report_type_id.equals("38")) {
            // Several type ids share one screen here and in the next two branches, so that screen
            // gets the type from the passed info.
            intent = new Intent(this, NewSybfActivity.class);
        } else if (item.report_type_id.equals("35") ||
                item.report_type_id.equals("39") ||
                item.report_type_id.equals("40") ||
                item.report_type_id.equals("41")) {
            intent = new Intent(this, NewHyjlActivity.class);
        } else if (item.report_type_id.equals("36") ||
                item.report_type_id.equals("42") ||
                item.report_type_id.equals("43")) {
            intent = new Intent(this, NewWjdyActivity.class);
        } else if (item.report_type_id.equals("44")) {
            intent = new Intent(this, NewJpfxActivity.class);
        } else if (item.report_type_id.equals("45")) {
            intent = new Intent(this, NewBlsjActivity.class);
        } else if (item.report_type_id.equals("46")) {
            intent = new Intent(this, NewXxfkActivity.class);
        }

        // An id that matches no branch leaves intent null, and the tap does nothing.
        if (intent != null) {
            intent.putExtra("info", item);
            intent.putExtra("isOnlyLook", isOnlyLook);
            startActivity(intent);
        }
    }

    // 从应用设置页返回后重新检查权限
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 must match the request code used when the settings screen is opened in
        // onPermissionsDenied.
        if (requestCode == 16061) {
            // The user may have changed permissions in settings, so the check runs again. It
            // either starts location or asks again.
            requireSomePermission();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给 EasyPermissions，由它回调 onPermissionsGranted 或 onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Location loading starts as soon as this callback fires. The code does not check which
        // permissions are in the list it gets.
        BizLocationManager.getInstance().startLoadLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> listperms) {
        // Checks the full set again, not the denied list, so the dialog appears only while at
        // least one of the two permissions is still missing.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // The dialog cannot be cancelled, so the user must either close the screen or go to
            // the app's settings.
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("提示")
                    .setMessage("如未授权相应权限,任务将无法操作\n请前往设置授予存储权限")
                    .addAction("关闭", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            finish();
                        }
                    })
                    .addAction("设置", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // The result comes back to onActivityResult, which checks the
                            // permissions again.
                            startActivityForResult(intent, 16061);
                            dialog.dismiss();
                        }
                    }).setCancelable(false)
                    .create().show();
        }
    }
}
