/*
 * Shows the signed-in user's plans as a paged list filtered by a status tab, and opens a plan's
 * detail screen when a row is tapped. Tab selection, pull-to-refresh and the adapter's load-more
 * hook all end in initData, which asks the presenter for mNextRequestPage with the current tag.
 * Results come back through initSuccess or initFail, which fill or extend the list and stop the
 * spinners. mNextRequestPage is shared state: callers reset it to 1 to start over, and only
 * initSuccess moves it forward.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.PlanItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.PlanItem;
import com.jalrovan.jxtechnology.conn.MyPlanPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MyPlanActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private PlanItemAdapter mAdapter;

    // Page the next request asks for. It starts at 1 and only initSuccess moves it forward, and
    // only when the server reports more pages, so a failed load-more asks for the same page again.
    private int mNextRequestPage = 1;

    // Both stay -1 until the first response arrives, then hold current_page and last_page from the
    // latest response.
    private int NowPage = -1;
    private int TotalPage = -1;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    // Status code sent with each list request. The tab positions 0 to 4 map to 1, 2, 3, 5 and 7,
    // as set in onTabSelected.
    private int tag = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_plan;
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

        //0 进行中  1 待审核  2 待上传  3 待打款  4已完成
        //进行中是1  待审核是2  待上传是3  待打款是5  已完成是7
        tag = 1;
        // The tab listener is attached only after the five tabs exist, so the first load comes
        // from the initData call at the end of init rather than from a tab selection.
        addTabToTabLayout();

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new PlanItemAdapter(R.layout.item_plan);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new PlanItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(PlanItem item) {
                startActivity(new Intent(MyPlanActivity.this, PlanDetailActivity.class).putExtra("id", item.id));
            }
        });

        // No page change is needed here, because initSuccess has already advanced mNextRequestPage
        // when more pages exist.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });

        initRefreshLayout();

        initData();
    }

    private void initData() {
        // Sends the tag as a string, together with the saved user ID and the page to fetch.
        mPresenter.getPlanList(this, mNextRequestPage, BaseApplication.BasePreferences.getUserID(), tag + "", false);
    }

    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待上传"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待打款"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已完成"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The codes skip 4 and 6, so position 2 gives 3 but position 3 gives 5 and
                // position 4 gives 7.
                if (tab.getPosition() == 3) {
                    tag = 5;
                } else if (tab.getPosition() == 4) {
                    tag = 7;
                } else {
                    tag = tab.getPosition() + 1;
                }

                // Resetting to 1 makes initSuccess treat the answer as a refresh, so the list is
                // replaced instead of extended.
                mNextRequestPage = 1;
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
                mNextRequestPage = 1;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initData();

            }
        });
        // Shows the spinner for the first load started by init. initSuccess or initFail clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MyPlanPost.Info) {
            MyPlanPost.Info info = (MyPlanPost.Info) bean;

            // Must be read before the page is advanced below. Otherwise a first-page answer that
            // has more pages would count as a load-more.
            boolean isRefresh = mNextRequestPage == 1;

            NowPage = info.data.current_page;
            TotalPage = info.data.last_page;

            // Example: current_page 2 and last_page 3 move the next page from 2 to 3. Then
            // current_page 3 and last_page 3 leave it at 3.
            if (TotalPage > NowPage) {
                mNextRequestPage++;
            }

            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);

            int size = info.data.data == null ? 0 : info.data.data.size();

            if (isRefresh) {
                // An empty first page shows the empty view and hides the list. The adapter keeps
                // whatever rows it already had.
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                // An empty later page adds nothing. The end check below still runs.
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                }
            }

            // On the last page the flag passed to loadMoreEnd is true only when that page is also
            // the first one. Either way the toast appears each time the last page arrives.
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
        // Re-enables load-more in case a pull-to-refresh turned it off, and marks the load-more as
        // failed so the adapter can retry.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
