/*
 * Lists the member's service providers from getFws and returns the tapped one as "selectFws" with
 * RESULT_OK. The list comes from initData, which runs once in init with the spinner shown and
 * again on each pull. Results reach initSuccess, which stops the spinner and replaces the
 * adapter's data.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.GetFwsInfoPost;
import com.jalrovan.jxtechnology.databinding.ActivityChooseFwsBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 选择服务商：列出会员的服务商，点一项即以 "selectFws"（GetFwsInfoPost.FwsBean）返回
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class ChooseFwsActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    private ActivityChooseFwsBinding binding;

    private BaseQuickAdapter<GetFwsInfoPost.FwsBean, BaseViewHolder> mAdapter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_fws;
    }

    @Override
    public void init() {
        // The binding supplies the list and the swipe layout; the title comes from the BoundView
        // field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_fws);
        title_factory1_tx.setText("选择服务商");

        mAdapter = new BaseQuickAdapter<GetFwsInfoPost.FwsBean, BaseViewHolder>(R.layout.item_choose_dzqy) {
            @Override
            protected void convert(BaseViewHolder helper, GetFwsInfoPost.FwsBean item) {
                helper.setText(R.id.tv_name, item.name);
                // Rows use the same item layout as the multi-select company list, but the tick is
                // always hidden here because a tap picks at once.
                helper.setGone(R.id.iv_choose, false);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's current data, so the bean returned is the one
                // shown after the last refresh.
                intent.putExtra("selectFws", mAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // setRefreshing(true) does not fire onRefresh, so the first load is started by hand.
        binding.swipeLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        // The type argument is always 1 here, and the user id is read fresh on each call.
        mPresenter.getFws(this, 1, BaseApplication.BasePreferences.getUserID(), false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof GetFwsInfoPost.Info) {
            GetFwsInfoPost.Info info = (GetFwsInfoPost.Info) bean;
            binding.swipeLayout.setRefreshing(false);
            mAdapter.setNewData(info.data);
        }
    }

    /**
     * A failed request only stops the spinner and leaves any earlier list in place.
     */
    @Override
    public void initFail(String code) {
        binding.swipeLayout.setRefreshing(false);
    }
}
