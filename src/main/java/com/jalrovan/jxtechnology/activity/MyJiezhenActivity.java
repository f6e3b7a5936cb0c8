/*
 * Lists the logged-in user's consultation records in pages, each row showing the two talk texts,
 * sex with age, and ctime. Refresh and load-more change the shared page counter and call initData,
 * which sends page, the user id and an empty string to the presenter. initSuccess replaces the
 * rows on page 1 and appends them otherwise, and initFail steps page back after a failed later
 * page.
 */
package com.jalrovan.jxtechnology.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.JiezhenItem;
import com.jalrovan.jxtechnology.conn.JiezhenListPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 我的接诊：医生接诊的问诊列表（全部状态），分页
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class MyJiezhenActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private BaseQuickAdapter<JiezhenItem, BaseViewHolder> mAdapter;
    /**
     * Page last requested; raised before a load-more request and lowered again if it fails.
     */
    private int page = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_jiezhen;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的接诊");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<JiezhenItem, BaseViewHolder>(R.layout.item_jiezhen) {
            @Override
            protected void convert(BaseViewHolder holder, JiezhenItem item) {
                // Sex and age are joined with two spaces and 岁; for example, 男 and 35 give "男
                // 35岁".
                holder.setText(R.id.item_tv_xtalk, item.xtalk)
                        .setText(R.id.item_tv_ztalk, item.ztalk)
                        .setText(R.id.item_tv_sex_age, item.sex + "  " + item.age + "岁")
                        .setText(R.id.item_tv_ctime, item.ctime);
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever its data is empty, including after a first page with no
        // rows.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mAdapter.setOnLoadMoreListener(() -> {
            // The counter moves before the request, so initFail must undo it on failure.
            page++;
            initData();
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is paused so a scroll cannot fire during the refresh; both callbacks turn
            // it back on.
            mAdapter.setEnableLoadMore(false);
            initData();
        });
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        mPresenter.jiezhenList(this, page, BaseApplication.BasePreferences.getUserID(), "", false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof JiezhenListPost.Info) {
            JiezhenListPost.DataBean data = ((JiezhenListPost.Info) bean).data;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // Page 1 replaces the list, while later pages append only when rows came back.
            if (page == 1) {
                mAdapter.setNewData(data.data);
            } else if (data.data != null) {
                mAdapter.addData(data.data);
            }
            // current_page at or past last_page marks the end, so no further load-more is offered.
            if (data.current_page >= data.last_page) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a later page is stepped back; a failed first page leaves page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
