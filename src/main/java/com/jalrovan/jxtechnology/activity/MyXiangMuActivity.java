/*
 * Lists the user's tender/project items in a paged RecyclerView, filtered by a status picked from
 * four tabs, and lets the user open, add, void or delete items. Every query goes through initData,
 * which asks the shared CommonPresenter for page `page` with the current `status`. Results come
 * back in initSuccess, which replaces the list on page 1 and appends on later pages. Tab
 * selection, pull-to-refresh, onResume and a successful edit all reset `page` to 1 before
 * reloading. Load-more increments `page`, and initFail steps it back, so `status` and `page` are
 * the state each request reads.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.TenderItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.TenderEditInfoPost;
import com.jalrovan.jxtechnology.conn.TenderListPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = CommonPresenter.class)
public class MyXiangMuActivity extends BaseMvpActivity implements CommonView<Object> {


    @BoundView(R.id.tab_layout)
    private TabLayout mTabLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private TenderItemAdapter mAdapter;


    /**
     * Status code of the tab being shown: set to 1 in init, then changed by the tab listener,
     * where positions 0 to 3 map to 1, 5, 3 and 0.
     */
    private int status;
    /**
     * 1-based page of the current request; page 1 means the result replaces the adapter data
     * rather than being appended.
     */
    private int page = 1;

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;


    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.btn_add)
    Button btn_add;

    @BoundView(R.id.tv_tips)
    private TextView tv_tips;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_xiangmu;
    }

    @Override
    public void init() {

        title_factory1_tx.setText("我的项目");
        tv_tips.setText("暂无项目");

        // The first tab added becomes selected before the listener is attached, so its status is
        // set here directly rather than through onTabSelected.
        status = 1;


        addTabToTabLayout();


        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new TenderItemAdapter(R.layout.item_tender);

        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                Intent intent = new Intent(MyXiangMuActivity.this, XiangMuDetailActivity.class);
                intent.putExtra("id", mAdapter.getData().get(position).id);
                startActivity(intent);

            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {


                // Items in status "1" or "3" can be voided, which edits them to "0", the value the
                // fourth tab lists. Items in "0" or "5" can be deleted, which edits them to "-1".
                // For any other status the listener returns false, so the long press is not
                // consumed.
                if (mAdapter.getData().get(position).status.equals("1") || mAdapter.getData().get(position).status.equals("3")) {


                    new CommonDialog(MyXiangMuActivity.this, "提示", "确定作废这条数据吗?作废后可在(已作废)列表中查看") {
                        @Override
                        public void onAffirm() {
                            // The edit result arrives in initSuccess as TenderEditInfoPost.Info,
                            // which reloads page 1 so the changed item leaves the current tab.
                            mPresenter.TenderEditInfoPost(MyXiangMuActivity.this, BaseApplication.BasePreferences.getUserID(),
                                    mAdapter.getData().get(position).id, "0", true);
                            dismiss();
                        }
                    }.show();


                } else if (mAdapter.getData().get(position).status.equals("0") || mAdapter.getData().get(position).status.equals("5")) {

                    new CommonDialog(MyXiangMuActivity.this, "提示", "确定删除这条数据吗?删除后将无法在列表中看到") {
                        @Override
                        public void onAffirm() {
                            mPresenter.TenderEditInfoPost(MyXiangMuActivity.this, BaseApplication.BasePreferences.getUserID(),
                                    mAdapter.getData().get(position).id, "-1", true);
                            dismiss();
                        }
                    }.show();
                } else {
                    return false;
                }

                return true;
            }
        });


        // Each load-more advances the page before requesting; if that request fails, initFail
        // steps it back so the same page is asked for again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page += 1;
                initData();
            }
        });

        initRefreshLayout();


        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyXiangMuActivity.this, XiangMuAddActivity.class));
            }
        });

    }

    private void initData() {
        // The presenter's final flag is true only for first-page loads, not for load-more
        // requests.
        mPresenter.getTenderList(this, page, BaseApplication.BasePreferences.getUserID(), status, page == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after init on first open and again when returning from the detail or add
        // screens, so the list is refetched from page 1 whenever the screen becomes visible.
        page = 1;
        initData();
    }


    private void addTabToTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("待审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已审核"));
        mTabLayout.addTab(mTabLayout.newTab().setText("审核失败"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已作废"));


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added above; for example, selecting the
                // third tab (position 2) sets status 3 and reloads from page 1.
                if (tab.getPosition() == 0) {
                    status = 1;
                } else if (tab.getPosition() == 1) {
                    status = 5;
                } else if (tab.getPosition() == 2) {
                    status = 3;
                } else if (tab.getPosition() == 3) {
                    status = 0;
                }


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
                // Load-more is switched off during a pull refresh so a scroll-triggered page
                // request cannot run alongside the page-1 reload; initSuccess and initFail both
                // switch it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the first load, which onResume starts; initSuccess or initFail
        // clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initSuccess(Object bean) {


        if (bean instanceof TenderListPost.Info) {
            TenderListPost.Info info = (TenderListPost.Info) bean;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);

            // Stays 0 when the server returns a null list, so a null page is handled like an empty
            // one.
            int size = 0;
            if (info.data.data != null) {
                size = info.data.data.size();
            }

            // Example: page 1 with 0 items shows an empty list, page 3 with 0 items marks
            // load-more as finished, and page 3 with 10 items appends them.
            if (page == 1) {
                if (size == 0) {
                    mAdapter.setNewData(new ArrayList<TenderListPost.TenderItem>());
                } else {
                    mAdapter.setNewData(info.data.data);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }


        } else if (bean instanceof TenderEditInfoPost.Info) {
            page = 1;
            initData();
        }

    }

    @Override
    public void initFail(String code) {
        // Only a failed load-more (adapter loading and page above 1) undoes the page increment; a
        // failed page-1 load just stops the spinners.
        if (mAdapter.isLoading() && page > 1) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
