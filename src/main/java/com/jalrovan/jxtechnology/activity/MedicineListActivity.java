/*
 * Shows a paged list of medicines: the results of a keyword search when the "type" extra is 1,
 * otherwise the medicines of the category named by the "id" extra. init sets up the adapter,
 * swipe-to-refresh and load-more, then requests page 1. initData sends mNextRequestPage, the id
 * and the keyword to the presenter, which answers through initSuccess or initFail.
 * mNextRequestPage is shared by all of these paths: refresh resets it to 1, and initSuccess
 * advances it only after a page arrives and more pages remain.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalrovan.jxtechnology.bean.MedicineItem;
import com.jalrovan.jxtechnology.conn.MedicineListPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 药品列表，分页：type 为 1 时按 "title" 关键字搜索（搜索页），否则列出 "id" 分类下的药品
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class MedicineListActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;

    private BaseQuickAdapter<MedicineItem, BaseViewHolder> mAdapter;

    /**
     * Page number the next request sends; initSuccess also uses it to decide whether a reply is
     * kept, dropping any reply whose current_page differs from it.
     */
    private int mNextRequestPage = 1;
    /**
     * NowPage and TotalPage hold the current_page and last_page of the last accepted reply, and
     * stay -1 until one arrives.
     */
    private int NowPage = -1;
    private int TotalPage = -1;

    /** 搜索关键字，按分类进入时为 "" */
    private String title = "";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_list;
    }

    @Override
    public void init() {
        // Only a search entry (type 1) takes the keyword; otherwise title stays "" and the
        // category id alone selects the list.
        if (getIntent().getIntExtra("type", 0) == 1) {
            title = getIntent().getStringExtra("title");
        }
        // A generic heading is shown until initSuccess can replace it with the category name.
        title_factory1_tx.setText(TextUtils.isEmpty(title) ? "药品列表" : title);
        tv_tips.setText("暂无药品");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MedicineItem, BaseViewHolder>(R.layout.item_medicine) {
            @Override
            protected void convert(BaseViewHolder holder, MedicineItem item) {
                ((TextView) holder.getView(R.id.item_title)).setText(item.title);
                ((TextView) holder.getView(R.id.item_tv_des)).setText(item.des == null ? "" : item.des.str);
                ((TextView) holder.getView(R.id.item_tv_source)).setText(item.source);
                ((TextView) holder.getView(R.id.item_tv_price)).setText(TextUtils.isEmpty(item.price) ? "" : "￥" + item.price);
                GlideUtils.showNetImage(mContext, (ImageView) holder.getView(R.id.item_image), BaseApplication.isHaveHttp(item.img));
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Load-more does not change mNextRequestPage here, because initSuccess already advanced it
        // when the previous page arrived, so this request asks for the following page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is turned off during the refresh so a scroll cannot start a second
                // request; initSuccess and initFail turn it back on.
                mAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner is shown by hand for the first load, since only a user pull starts it
        // otherwise.
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        mPresenter.getMedicineList(this, mNextRequestPage, getIntent().getStringExtra("id"), title, false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MedicineListPost.Info) {
            MedicineListPost.DataBean data = ((MedicineListPost.Info) bean).data;
            // 按分类进入时标题为分类名
            if (TextUtils.isEmpty(title) && data.classify != null) {
                // Only on the category path, where title is empty, does the reply's classify name
                // replace the heading.
                title_factory1_tx.setText(data.classify.title);
            }
            // A reply for a page other than the one now expected (e.g. a load-more that was still
            // pending when a refresh started) is dropped.
            if (data.list.current_page != mNextRequestPage) {
                return;
            }
            // Taken before the increment below, so a page 1 reply replaces the rows and any later
            // page appends to them.
            boolean isRefresh = mNextRequestPage == 1;
            NowPage = data.list.current_page;
            TotalPage = data.list.last_page;
            // Example: current_page 2 and last_page 3 moves the next request to page 3; on the
            // last page the number stays put.
            if (TotalPage > NowPage) {
                mNextRequestPage++;
            }
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            int size = data.list.data == null ? 0 : data.list.data.size();
            if (isRefresh) {
                // An empty first page hides the list and shows the empty view with its "暂无药品" tip.
                if (size == 0) {
                    empty_linear.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    empty_linear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(data.list.data);
                }
            } else if (size > 0) {
                mAdapter.addData(data.list.data);
            }
            // loadMoreEnd(isRefresh) passes true when the result fits on one page, which in
            // BaseQuickAdapter hides the "no more" footer; the toast appears whenever the last
            // page is reached.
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
        // A failed load leaves mNextRequestPage unchanged, so retrying load-more asks for the same
        // page again.
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
