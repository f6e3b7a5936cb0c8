/*
 * Shows a paged list of survey items fetched through the presenter, with pull-to-refresh and
 * load-more. Both gestures call initData, which asks for page mNextRequestPage. Replies come back
 * in initSuccess, which tracks the page numbers and switches between the empty view and the list.
 * Tapping an item needs a stored user ID: without one the login screen opens; with one, a view
 * count is sent and the item's URL opens in a web page. mNextRequestPage is the state that links
 * each request to its reply.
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
import com.jalrovan.jxtechnology.adapter.WqhgItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.jalrovan.jxtechnology.conn.WqhgPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 问卷调查等
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class WqhgActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    private WqhgItemAdapter mAdapter;
    /**
     * Sent by initData and checked against each reply's current_page. A refresh resets it to 1,
     * and initSuccess raises it only when last_page is greater than current_page.
     */
    private int mNextRequestPage = 1;  //刷新时保存下一个请求的页码

    /**
     * Both stay -1 until the first accepted reply, then hold that reply's current_page and
     * last_page.
     */
    private int NowPage = -1;//当前页
    private int TotalPage = -1;//最大页

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("问卷调研");
        tv_tips.setText("暂无数据");
        // An anonymous LinearLayoutManager subclass that reports vertical scrolling as always
        // allowed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new WqhgItemAdapter(R.layout.item_wqhg);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new WqhgItemAdapter.ItemClickListener() {

            @Override
            public void OnSelectItemClick(WqhgItem item) {
                // An empty stored user ID counts as not logged in, so the login screen opens
                // instead of the item.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    mPresenter.setViewNum(WqhgActivity.this, item.id, false);
                    startActivity(new Intent(WqhgActivity.this, CommonWebActivity.class)
                            .putExtra("url", item.url)
                            .putExtra("title","问卷调研")
                    );
                }
            }
        });
        // Load-more reuses initData, so it asks for whatever page mNextRequestPage holds at that
        // moment.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        // The refresh listener is set up before the first request. That first load is started by
        // initData directly; the spinner only shows progress.
        initRefreshLayout();
        initData();
    }

    private void initData() {
        mPresenter.getWqhg(this, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes initSuccess treat the reply as a refresh and replace
                // the list instead of adding to it.
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initData();
            }
        });

        //第一次进入触发自动刷新
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof WqhgPost.Info) {
            WqhgPost.Info info = (WqhgPost.Info) bean;
            // A reply for a page other than the one now expected (e.g. a load-more that was still
            // pending when a refresh started) is dropped.
            if (info.data.current_page != mNextRequestPage) {
                return;
            }
            // Worked out before the increment below. Example: page 1 is requested and last_page is
            // 3, so isRefresh is true and the next request will be page 2.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = info.data.current_page;//当前页
            TotalPage = info.data.last_page;//最大页
            // On the last page the counter stays put. Example: current_page 3 and last_page 3
            // leave mNextRequestPage at 3.
            if (TotalPage > NowPage) {
                mNextRequestPage++;
            }
            // Turns load-more back on, since a refresh turns it off.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null list counts the same as an empty one.
            int size = info.data.data == null ? 0 : info.data.data.size();
            if (isRefresh) {
                if (size == 0) {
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
            // Example: a refresh that returns page 1 of 1 calls loadMoreEnd(true), which hides the
            // end footer, and still shows the bottom toast.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isRefresh);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initFail(String code) {
        // mNextRequestPage is left unchanged, so a retry from the failed footer asks for the same
        // page again; the spinner is also stopped.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wqhg;
    }
}
