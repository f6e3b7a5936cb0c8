/*
 * Shows a paged list of academic news items. init wires the list, item clicks, load-more and
 * pull-to-refresh, then asks the presenter for page mNextRequestPage. Replies come back through
 * initSuccess or initFail: initSuccess replaces the list on page 1 or appends to it otherwise,
 * moves mNextRequestPage on while pages remain, and tells the adapter whether more can be loaded.
 * Refresh and load-more share that one page counter, so refresh resets it to 1 before requesting.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.CloudItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.conn.XszqPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 学术专区
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class XszqActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    @PresenterVariable
    private CommonPresenter mPresenter;

    private CloudItemAdapter mAdapter;

    /**
     * Page number sent with the next request. It starts at 1, goes back to 1 on refresh, and is
     * raised in initSuccess only while last_page is beyond the page just received.
     */
    private int mNextRequestPage = 1;

    /**
     * 当前页数
     */
    private int NowPage = -1;

    /**
     * 总页数
     */
    private int TotalPage = -1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * Load-more is turned back on because refresh may have switched it off, and the footer is
     * marked as failed so the user can retry. The spinner stops for both request paths.
     */
    @Override
    public void initFail(String msg) {
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void init() {
        title_factory1_tx.setText("学术专区");
        tv_tips.setText("暂无资讯");

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new CloudItemAdapter(R.layout.item_academic_rea);
        recyclerView.setAdapter(mAdapter);

        // Opening an item needs a logged-in user. An empty stored user ID sends the user to the
        // login screen instead; otherwise the detail screen gets the item's id and title as
        // extras.
        mAdapter.setOnItemClickLitener(new CloudItemAdapter.ItemClickListener() {

            @Override
            public void OnSelectItemClick(NewsItem item) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(XszqActivity.this, NewsDetailActivity.class)
                            .putExtra("id", item.id).putExtra("title", item.title));
                }
            }
        });
        // Load-more reuses initData, so it fetches whatever page mNextRequestPage holds at that
        // moment.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        // The spinner is switched on before the first request, and initSuccess or initFail switch
        // it off.
        initRefreshLayout();
        initData();
    }

    private void initData() {
        mPresenter.getXszq(this, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next reply count as a refresh. Load-more is
                // disabled so scrolling can't request another page while this one loads.
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof XszqPost.Info) {
            XszqPost.Info info = (XszqPost.Info) bean;
            // A reply for a page other than the one now expected (e.g. a load-more that was still
            // pending when a refresh started) is dropped.
            if (info.data.current_page != mNextRequestPage) {
                return;
            }
            // This is taken before the counter moves, so it describes the page just received.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;
            // For example, current_page 2 with last_page 5 makes the next request page 3. On the
            // last page the counter is left as it is.
            if (TotalPage > NowPage) {
                mNextRequestPage = mNextRequestPage + 1;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null list is treated as empty.
            int size = info.data.data == null ? 0 : info.data.data.size();
            // On page 1, an empty result swaps the list for the empty-state view, and any data
            // replaces the adapter's contents. Later pages only append lists that are not empty.
            if (isRefresh) {
                if (size == 0) {
                    // 显示无资讯视图
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }
            // On the last page load-more is ended, and passing isRefresh hides the end footer when
            // everything fitted on page 1. Otherwise the footer is reset so the next scroll can
            // load again.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xszq;
    }
}
