/*
 * Pages through the user's collected articles with getCollect and opens one in NewsDetailActivity
 * on tap. page is shared state: pull-to-refresh and onResume reset it to 1, load-more raises it,
 * and initSuccess uses it to choose between replacing and appending rows. current_page and
 * last_page from the reply decide whether more pages remain. A failed later page steps page back,
 * so the next load-more asks for that page again.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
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
import com.jalrovan.jxtechnology.bean.CollectItem;
import com.jalrovan.jxtechnology.conn.CollectPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;

/**
 * 我的收藏：收藏的文章（type_id 1，文章详情页收藏的），分页；点一条打开文章
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class CollectActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private BaseQuickAdapter<CollectItem, BaseViewHolder> mAdapter;
    /**
     * Next page to request, starting at 1; only load-more raises it and only initFail lowers it.
     */
    private int page = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_collect;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("我的收藏");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CollectItem, BaseViewHolder>(R.layout.item_home_jingxuan) {
            @Override
            protected void convert(BaseViewHolder holder, CollectItem item) {
                CollectItem.CollectInfo info = item.collect_id;
                holder.setText(R.id.item_title, info.title)
                        .setText(R.id.item_tv_source, info.source)
                        .setText(R.id.item_tv_hits, TextUtils.isEmpty(info.hits) ? "" : "浏览 " + info.hits)
                        .setText(R.id.item_tv_time, item.create_time);
                // The image address goes through BaseApplication.isHaveHttp before it is loaded.
                GlideUtils.showNetImage(mContext, (ImageView) holder.getView(R.id.item_image), BaseApplication.isHaveHttp(info.img));
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The adapter shows this view when its data is empty, for example after page 1 returns no
        // rows.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectItem.CollectInfo info = mAdapter.getData().get(position).collect_id;
            startActivity(new Intent(this, NewsDetailActivity.class).putExtra("id", info.id).putExtra("title", info.title));
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is switched off while page 1 reloads, so a scroll cannot request the next
            // page at the same time; initSuccess and initFail switch it back on.
            mAdapter.setEnableLoadMore(false);
            initData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从文章回来时取消的收藏不再显示
        page = 1;
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        mPresenter.getCollect(this, page, BaseApplication.BasePreferences.getUserID(), "1", false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof CollectPost.Info) {
            CollectPost.DataBean data = ((CollectPost.Info) bean).data;
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // Page 1 replaces the list even when data.data is null, while later pages are appended
            // only when their list is non-null.
            if (page == 1) {
                mAdapter.setNewData(data.data);
            } else if (data.data != null) {
                mAdapter.addData(data.data);
            }
            // With current_page 3 and last_page 3 the load-more footer is closed; with 2 of 3 it
            // is reset for the next load-more.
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
        // A failed page 3 sets page back to 2, so the next load-more asks for page 3 again; a
        // failed page 1 keeps the old rows.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
