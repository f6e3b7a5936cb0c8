/*
 * Lists service companies fetched by getFwqy and returns the choice to the caller. The "type" and
 * "isMore" extras are read once in init. isMore decides how item taps behave and whether the
 * confirm button and tick icons appear. In multi mode, taps toggle beans in checkList, the adapter
 * redraws ticks from that list, and confirm returns the whole list. In single mode a tap returns
 * one bean at once. Pull-to-refresh and the first load share initData, and each successful load
 * drops the selection.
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
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.databinding.ActivityChooseFwqybsBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/**
 * 选择服务企业：type 传给 getFwqy（默认 1，认证页传 2）。
 * isMore 为 true 时可多选，点确定以 "moreFwqy"（FwqyBean 列表）返回；否则点一项即以 "selectFwqy" 返回
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class ChooseFwqybsActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Presenter field marked for PresenterVariable; getFwqy answers through initSuccess or
     * initFail.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    private ActivityChooseFwqybsBinding binding;

    private BaseQuickAdapter<GetFwqyInfoPost.FwqyBean, BaseViewHolder> mAdapter;

    /**
     * Sent as the first argument of getFwqy; it is 1 when the extra is absent.
     */
    private int type;
    private boolean isMore;
    /**
     * Beans picked in multi mode, in tap order; membership is decided by contains, so it depends
     * on how FwqyBean defines equals.
     */
    private ArrayList<GetFwqyInfoPost.FwqyBean> checkList = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_fwqybs;
    }

    @Override
    public void init() {
        // The binding supplies the recycler view, the swipe layout and the confirm button, while
        // the title still comes from the BoundView field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_fwqybs);
        type = getIntent().getIntExtra("type", 1);
        isMore = getIntent().getBooleanExtra("isMore", false);
        title_factory1_tx.setText("选择服务企业");

        mAdapter = new BaseQuickAdapter<GetFwqyInfoPost.FwqyBean, BaseViewHolder>(R.layout.item_choose_dzqy) {
            @Override
            protected void convert(BaseViewHolder helper, GetFwqyInfoPost.FwqyBean item) {
                helper.setText(R.id.tv_name, item.name);
                // The tick icon is shown only in multi mode; in single mode a row tap closes the
                // screen, so no tick is needed.
                helper.setGone(R.id.iv_choose, isMore);
                // Every bind checks checkList, so one notifyDataSetChanged after a toggle is
                // enough to repaint every row.
                if (checkList.contains(item)) {
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_choose_ser_s);
                    helper.setImageResource(R.id.iv_choose, R.mipmap.choose_s);
                } else {
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_choose_ser_n);
                    helper.setImageResource(R.id.iv_choose, R.mipmap.choose_n);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetFwqyInfoPost.FwqyBean bean = mAdapter.getData().get(position);
                if (isMore) {
                    // A second tap on a picked bean removes it, so tapping the same row twice
                    // leaves the selection as it was.
                    if (checkList.contains(bean)) {
                        checkList.remove(bean);
                    } else {
                        checkList.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectFwqy", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        binding.btnSure.setVisibility(isMore ? View.VISIBLE : View.GONE);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns checkList as it stands; if nothing was picked, the caller gets an empty
                // list rather than no extra.
                intent.putExtra("moreFwqy", checkList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // setRefreshing(true) does not call the refresh listener, so the first load is also
        // started directly with initData.
        binding.swipeLayout.setRefreshing(true);
        initData();
    }

    private void initData() {
        mPresenter.getFwqy(this, type, BaseApplication.BasePreferences.getUserID(), false);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof GetFwqyInfoPost.Info) {
            GetFwqyInfoPost.Info info = (GetFwqyInfoPost.Info) bean;
            binding.swipeLayout.setRefreshing(false);
            // 刷新后的列表是新对象，之前的勾选清空
            checkList.clear();
            mAdapter.setNewData(info.data);
        }
    }

    /**
     * Only stops the spinner; the list and the selection stay as they were.
     */
    @Override
    public void initFail(String code) {
        binding.swipeLayout.setRefreshing(false);
    }
}
