/*
 * Lets the user pick institutions from a paged list or a name search and hands the whole list back
 * to the caller. initData picks the request from title: an empty title pages through hospitalList,
 * and any other title runs a single unpaged getHospitalInfo search. Refresh, search and load-more
 * all change page before calling initData. initSuccess then replaces or appends items according to
 * page, and initFail steps page back. Check state lives on each PartnerItem's isCheck, so it is
 * lost when a page-1 response replaces the data.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.conn.GetTgjgInfoPost;
import com.jalrovan.jxtechnology.conn.SearchHospitalPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择机构：分页列出医院机构（hospitalList），输入名称搜索（getHospitalInfo）。
 * type 为 "dx" 时单选，否则可多选；点确定以 "list" 返回列表中全部机构，选中的 isCheck 为 true
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class HospitalListActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.et_search)
    private EditText et_search;

    @BoundView(R.id.btn_search)
    private TextView btn_search;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    private BaseQuickAdapter<PartnerItem, BaseViewHolder> mAdapter;

    /**
     * True only when the "type" extra is exactly "dx". A missing extra gives multi-select.
     */
    private boolean isDx;
    /**
     * The page most recently requested. When a response arrives, 1 means replace the adapter's
     * data and any higher number means append.
     */
    private int page = 1;
    /** 搜索的名称，空时分页列出全部 */
    private String title = "";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hospital_list;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择机构");
        isDx = "dx".equals(getIntent().getStringExtra("type"));

        mAdapter = new BaseQuickAdapter<PartnerItem, BaseViewHolder>(R.layout.item_select_check) {
            @Override
            protected void convert(BaseViewHolder helper, PartnerItem item) {
                // The index view in the shared row layout is hidden here.
                helper.setGone(R.id.item_tv_index, false);
                helper.setText(R.id.item_tv_name, item.title);
                helper.setImageResource(R.id.item_iv_choose, item.isCheck ? R.mipmap.choose_s : R.mipmap.choose_n);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartnerItem item = mAdapter.getData().get(position);
                // 单选时先取消其余的选中
                if (isDx) {
                    for (PartnerItem p : mAdapter.getData()) {
                        // Compares by identity, so only the tapped object keeps its state before
                        // the toggle below.
                        if (p != item) {
                            p.isCheck = false;
                        }
                    }
                }
                // Toggling means that tapping the only checked item in single-select mode leaves
                // nothing checked.
                item.isCheck = !item.isCheck;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request. initFail moves it back if the request
                // fails, so the next attempt asks for the same page.
                page += 1;
                initData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more stays off while page 1 reloads, so a later page cannot be requested
                // and appended in the middle of a refresh. Each response turns it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Clearing the search box and pressing search returns to the paged list, because
                // initData checks for an empty title.
                title = et_search.getText().toString().trim();
                page = 1;
                initData();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns every loaded item, checked or not, so the caller has to filter on
                // isCheck. The list is copied into a new ArrayList before it is put in the Intent.
                intent.putExtra("list", (Serializable) new ArrayList<>(mAdapter.getData()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The spinner is turned on by hand for the first load. It goes off in initSuccess or
        // initFail.
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        if (title.isEmpty()) {
            mPresenter.hospitalList(this, page, title, false);
        } else {
            // 搜索不分页，不按机构类型筛选
            mPresenter.getHospitalInfo(this, null, title, false);
        }
    }

    @Override
    public void initSuccess(Object bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Re-enabled after every response, which undoes the refresh listener's disable.
        mAdapter.setEnableLoadMore(true);
        if (bean instanceof GetTgjgInfoPost.Info) {
            GetTgjgInfoPost.Info info = (GetTgjgInfoPost.Info) bean;
            ArrayList<PartnerItem> list = new ArrayList<>();
            if (info.data != null && info.data.data != null) {
                list.addAll(info.data.data);
            }
            // For example, a refresh (page 1) replaces all rows, while page 3 appends to pages 1
            // and 2 and ends the load-more spinner.
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
            }
            // For example, current_page 3 with last_page 3 marks the end, so scrolling no longer
            // triggers onLoadMoreRequested. A null data block also ends paging.
            if (info.data == null || info.data.current_page >= info.data.last_page) {
                mAdapter.loadMoreEnd();
            }
        } else if (bean instanceof SearchHospitalPost.Info) {
            SearchHospitalPost.Info info = (SearchHospitalPost.Info) bean;
            mAdapter.setNewData(info.data == null ? new ArrayList<PartnerItem>() : info.data);
            // Search results arrive as one unpaged list, so load-more is ended right away.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initFail(String code) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // Only a failed load-more is rolled back. A failed first page or refresh keeps page at 1
        // and leaves the current rows in place.
        if (page > 1) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
    }
}
