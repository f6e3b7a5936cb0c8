/*
 * Shows the list of bid projects and returns the one the user taps to the caller. init sets up the
 * adapter, then requests the list, and initSuccess puts the response into the adapter. A tap
 * returns RESULT_OK with the item's id as a string and its report_name, then closes the page.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.InitiateOneItem;
import com.jalrovan.jxtechnology.conn.InitiatePost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 选择投标项目（报告类型）：点一项即以 RESULT_OK 返回，extra "id"（字符串）与 "report_name"
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class InitiateTaskActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    private BaseQuickAdapter<InitiateOneItem, BaseViewHolder> mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_initiate_task;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择投标项目");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<InitiateOneItem, BaseViewHolder>(R.layout.item_initiate_task) {
            @Override
            protected void convert(BaseViewHolder holder, InitiateOneItem item) {
                // Each row shows only report_name.
                holder.setText(R.id.item_tv_name, item.report_name);
            }
        };
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InitiateOneItem item = mAdapter.getData().get(position);
            Intent intent = new Intent();
            // The id is converted with String.valueOf, so callers must read it with
            // getStringExtra. For example, id 5 arrives as "5".
            intent.putExtra("id", String.valueOf(item.id));
            intent.putExtra("report_name", item.report_name);
            setResult(RESULT_OK, intent);
            // Closes right after setting the result, so each visit returns at most one choice.
            finish();
        });

        // Requested after the adapter is attached, so the response always has an adapter to fill.
        mPresenter.getInitiateTask(this, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof InitiatePost.Info) {
            // Replaces the adapter's data with the response list.
            mAdapter.setNewData(((InitiatePost.Info) bean).data);
        }
    }

    /**
     * On failure the list stays empty. Leaving with back sends no setResult, so the caller gets
     * RESULT_CANCELED.
     */
    @Override
    public void initFail(String code) {

    }
}
