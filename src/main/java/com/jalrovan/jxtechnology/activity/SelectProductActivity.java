/*
 * Lets the user pick promoted products from a list grouped by first letter and return them to the
 * caller. With an empty search term, initData pages through getYao and each page is added to
 * medicines; with a term, it calls getTgcpInfo once, and the result replaces medicines. Each reply
 * of either type rebuilds the adapter data from the whole medicines list through
 * SortDataItem.getContacts, so rows from all loaded pages are sorted together. Tapping a row
 * toggles isCheck on the shared YxsMedicineItem, first clearing the others in single-choice mode,
 * and the confirm button returns every adapter row in "list".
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
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.GetProductInfoPost;
import com.jalrovan.jxtechnology.conn.SearchtgcpPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择产品：分页列出推广产品（getYao），按首字母排序，输入名称搜索（getTgcpInfo）。
 * type 为 "dx" 时单选，否则可多选；点确定以 "list"（SortDataItem 列表）返回，选中的 item.isCheck 为 true
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SelectProductActivity extends BaseMvpActivity implements CommonView<Object> {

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

    private BaseQuickAdapter<SortDataItem, BaseViewHolder> mAdapter;

    /** 已载入的产品，每页到达后整体按首字母重排 */
    private List<YxsMedicineItem> medicines = new ArrayList<>();
    /**
     * True when the "type" extra is "dx"; a tap then unchecks every other loaded product.
     */
    private boolean isDx;
    /**
     * Page last requested in list mode; load-more raises it and initFail lowers it again.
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
        return R.layout.activity_select_product;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择产品");
        isDx = "dx".equals(getIntent().getStringExtra("type"));

        mAdapter = new BaseQuickAdapter<SortDataItem, BaseViewHolder>(R.layout.item_select_check) {
            @Override
            protected void convert(BaseViewHolder helper, SortDataItem item) {
                // indexOf gives the row's place in the adapter data. Comparing item.index with the
                // previous row's index shows each letter once; for example, indexes A, A, B show
                // the letter on rows 0 and 2.
                int pos = getData().indexOf(item);
                // 与上一行首字母不同时显示字母
                helper.setGone(R.id.item_tv_index, pos == 0 || !item.index.equals(getData().get(pos - 1).index));
                helper.setText(R.id.item_tv_index, item.index);
                helper.setText(R.id.item_tv_name, item.item.title);
                helper.setImageResource(R.id.item_iv_choose, item.item.isCheck ? R.mipmap.choose_s : R.mipmap.choose_n);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YxsMedicineItem item = mAdapter.getData().get(position).item;
                // 单选时先取消其余的选中
                if (isDx) {
                    // The loop covers the loaded product objects the rows wrap and skips the
                    // tapped item, so the toggle below can still uncheck it; a tap on the selected
                    // row leaves nothing selected.
                    for (YxsMedicineItem m : medicines) {
                        if (m != item) {
                            m.isCheck = false;
                        }
                    }
                }
                item.isCheck = !item.isCheck;
                // The whole list is redrawn because several rows may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request, so initFail must undo it on failure.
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
                // Load-more is paused during the refresh; initSuccess and initFail re-enable it.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // A new search starts at page 1, and an empty term returns to paged listing
                // through getYao.
                title = et_search.getText().toString().trim();
                page = 1;
                initData();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Every adapter row, checked or not, is copied into an ArrayList, which is
                // Serializable, and returned as the result.
                intent.putExtra("list", (Serializable) new ArrayList<>(mAdapter.getData()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        // title chooses the request: when empty, it pages through getYao; otherwise it runs a
        // single getTgcpInfo search.
        if (title.isEmpty()) {
            mPresenter.getYao(this, page, title, false);
        } else {
            // 搜索不分页
            mPresenter.getTgcpInfo(this, title, false);
        }
    }

    @Override
    public void initSuccess(Object bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        if (bean instanceof GetProductInfoPost.Info) {
            GetProductInfoPost.Info info = (GetProductInfoPost.Info) bean;
            // Page 1 starts a fresh list, so a refresh or a return from a search does not keep old
            // products.
            if (page == 1) {
                medicines = new ArrayList<>();
            }
            if (info.data != null && info.data.data != null) {
                medicines.addAll(info.data.data);
            }
            // All loaded pages are sorted again together; for example, the products of page 2
            // merge into the letter groups of page 1 rather than following them.
            mAdapter.setNewData(SortDataItem.getContacts(medicines));
            // A missing data block is treated as the last page.
            if (info.data == null || info.data.current_page >= info.data.last_page) {
                mAdapter.loadMoreEnd();
            }
        } else if (bean instanceof SearchtgcpPost.Info) {
            SearchtgcpPost.Info info = (SearchtgcpPost.Info) bean;
            // A null result becomes an empty list, so getContacts and later taps still work on a
            // list.
            medicines = info.data == null ? new ArrayList<YxsMedicineItem>() : info.data;
            mAdapter.setNewData(SortDataItem.getContacts(medicines));
            // Search results come as one block, so load-more ends at once.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initFail(String code) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // Only a later page is stepped back; title is not touched, so a failed search keeps its
        // term.
        if (page > 1) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
    }
}
