/*
 * Shows the resource-sharing news list, loaded page by page through CommonPresenter.getTodayHot
 * into a HomeNewsItemAdapter inside a pull-to-refresh layout. mNextRequestPage moves forward only
 * in initSuccess, after the server reports its current and last page, and pull-to-refresh resets
 * it to 1. Load-more only re-sends the request for that page. Opening an item needs a stored user
 * id; without one the login screen starts instead.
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
import com.jalrovan.jxtechnology.adapter.HomeNewsItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.conn.TodayHotPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/*
 *
 *    最近热点
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class TodayHotActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    private HomeNewsItemAdapter mAdapter;
    // NowPage and TotalPage hold -1 until the first reply; mNextRequestPage is the page the next
    // request will ask for.
    private int mNextRequestPage = 1, NowPage = -1, TotalPage = -1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("资源分享");
        tv_tips.setText("暂无资源");
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new HomeNewsItemAdapter(R.layout.item_home_jingxuan);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new HomeNewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                // An empty user id, null included, sends the user to LoginActivity instead of the
                // detail screen.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
                    startVerifyActivity(LoginActivity.class);
                else
                    startActivity(new Intent(TodayHotActivity.this, AcademicPromotionDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is not changed here. initSuccess already advanced mNextRequestPage when
                // more pages existed, and a failed load leaves it unchanged, so this retries the
                // same page.
                initData();
            }
        });
        initRefreshLayout();
        initData();
    }

    private void initData() {
        // Every request, first load, refresh or load-more, asks for mNextRequestPage; the reply
        // arrives in initSuccess or initFail.
        mPresenter.getTodayHot(this, mNextRequestPage, false);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Spinner for the first load, which init starts right after this.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object o) {
        if (o instanceof TodayHotPost.Info) {
            TodayHotPost.Info mInfo = (TodayHotPost.Info) o;
            // A reply for a page other than the one now expected (e.g. a load-more that was still
            // pending when a refresh started) is dropped.
            if (mInfo.data.current_page != mNextRequestPage) {
                return;
            }
            // isLoadmore is true when the reply is for page 1, which selects replacing the list
            // instead of appending.
            final boolean isLoadmore = (mNextRequestPage == 1);
            NowPage = mInfo.data.current_page;//当前页
            TotalPage = mInfo.data.last_page;//总页数

            //还有下一页则页码加一
            if (TotalPage > NowPage) {
                // For example, current_page 2 with last_page 3 moves the next request to page 3;
                // on the last page the value stays at that page.
                mNextRequestPage++;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null list counts as empty.
            int count = mInfo.data.data == null ? 0 : mInfo.data.data.size();
            //第一页。
            if (isLoadmore) {
                if (count == 0) { // 为空。
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else { // 有数据
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(mInfo.data.data);
                }
            } else { // 加载更多。
                if (count > 0) {
                    mAdapter.addData(mInfo.data.data);
                }
            }
            // On the last page the footer switches to its end state and a toast says the bottom
            // was reached. Passing isLoadmore hides that end footer when everything fit on page 1.
            // Otherwise the footer is reset for the next page.
            if (NowPage == TotalPage) {
                mAdapter.loadMoreEnd(isLoadmore);
                UtilToast.show("已经到底了");
            } else {
                mAdapter.loadMoreComplete();
            }

        }
    }

    @Override
    public void initFail(String msg) {
        mAdapter.setEnableLoadMore(true);
        // Every failure marks the load-more footer as failed, even for a refresh. mNextRequestPage
        // is left as it is, so the retry asks for the same page.
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_promotion;
    }
}
