/*
 * Lists the user's contracts in two tabs, status 1 for 待签署 and status 2 for 已签署, with swipe
 * refresh and load-more paging. The tab listener, refresh and load-more each change the shared
 * page and status fields and then call initData, which sends them with the user id to the
 * presenter. initSuccess replaces or appends rows depending on page, and initFail rolls page back
 * when a later page fails. Tapping a row opens the contract's fileUrl in CommonWebActivity.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.HeTongPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的合同：按状态分两个标签（1 待签署、2 已签署），分页；点一条打开合同文件
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class MyHeTongActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private BaseQuickAdapter<HeTongPost.HeTongItem, BaseViewHolder> mAdapter;
    /**
     * Page last requested; load-more increments it before sending, and initFail undoes that if the
     * request fails.
     */
    private int page = 1;
    /**
     * Contract status sent to the server: 1 or 2, taken from the selected tab position.
     */
    private int status = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_hetong;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的合同");
        mTabLayout.addTab(mTabLayout.newTab().setText("待签署"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已签署"));
        // The listener is registered after both tabs exist, so the automatic selection of the
        // first added tab does not fire it; the first load comes from init itself with status 1.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to status 1 and position 1 to status 2; page restarts at 1 so
                // the new tab's list replaces the old one.
                status = tab.getPosition() + 1;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HeTongPost.HeTongItem, BaseViewHolder>(R.layout.item_hetong) {
            @Override
            protected void convert(BaseViewHolder holder, HeTongPost.HeTongItem item) {
                // dateline holds seconds; multiplied by 1000 it gives the milliseconds Date
                // expects, formatted as yyyy-MM-dd in the device time zone.
                holder.setText(R.id.item_tv_name, item.name)
                        .setText(R.id.item_tv_contract_no, "合同编号：" + item.contract_no)
                        .setText(R.id.item_tv_dateline, new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.dateline * 1000)));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HeTongPost.HeTongItem item = mAdapter.getData().get(position);
            startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", item.fileUrl).putExtra("title", item.name));
        });
        // page is incremented before the request; initFail decrements it again if the request
        // fails.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is paused during the refresh so both requests cannot run at once;
            // initSuccess and initFail re-enable it.
            mAdapter.setEnableLoadMore(false);
            initData();
        });
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        mPresenter.getHetongList(this, page, BaseApplication.BasePreferences.getUserID(), status, false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof HeTongPost.Info) {
            HeTongPost.DataBean data = ((HeTongPost.Info) bean).data;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // Page 1 replaces the rows; BaseQuickAdapter treats a null list as empty, which lets
            // the empty view show.
            if (page == 1) {
                mAdapter.setNewData(data.data);
            } else if (data.data != null) {
                mAdapter.addData(data.data);
            }
            // Example: current_page 3 with last_page 3 ends paging, and a reply whose current_page
            // is beyond last_page also ends it.
            if (data.current_page >= data.last_page) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // Only a later page is rolled back; a failed first page just stops the spinner and leaves
        // page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
