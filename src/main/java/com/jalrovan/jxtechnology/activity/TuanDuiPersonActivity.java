/*
 * Lists the members of the tender whose id arrives in the "id" extra, with paging, pull-to-refresh
 * and long-press deletion through CommonPresenter. The same id is forwarded as "tender_id" to the
 * screens that search members by ID card number and add a member. The page field decides in
 * initSuccess whether a reply replaces or extends the list. onResume, refresh, edit replies and
 * delete replies all reset it to 1 and reload.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.TenderMemAdapter;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.DelTenderMemPost;
import com.jalrovan.jxtechnology.conn.TenderEditInfoPost;
import com.jalrovan.jxtechnology.conn.TenderMemPost;
import com.jalrovan.jxtechnology.databinding.ActivityTuanduiPersonBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/*
 *
 *    团队成员
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class TuanDuiPersonActivity extends BaseMvpActivity implements CommonView<Object>{

    private ActivityTuanduiPersonBinding binding;
    private TenderMemAdapter mAdapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Tender id from the launching intent; it is used for every member request and forwarded to
    // search and add.
    private String id;
    private int page = 1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_tuandui_person);
        id = getIntent().getStringExtra("id");

        title_factory1_tx.setText("团队成员");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new TenderMemAdapter(R.layout.item_tender_mem);
        binding.recyclerView.setAdapter(mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and initFail steps it back if the load
            // fails.
            page++;
            initData();
        });

        initRefreshLayout();

        binding.tvSearch.setOnClickListener(v -> {
            // An empty ID card number is rejected with a toast; any non-empty text is passed on as
            // typed.
            if (TextUtils.isEmpty(binding.editCardNo.getText().toString())){
                ToastUtils.showShort("请输入身份证号");
            } else {
                Intent intent = new Intent(TuanDuiPersonActivity.this, SearchTuanDuiPersonActivity.class);
                intent.putExtra("cardNo", binding.editCardNo.getText().toString());
                intent.putExtra("tender_id", id);
                startActivity(intent);
            }
        });

        binding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(TuanDuiPersonActivity.this, AddTuanDuiPersonActivity.class);
            intent.putExtra("tender_id", id);
            startActivity(intent);
        });

        //长按删除
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new CommonDialog(TuanDuiPersonActivity.this,"提示","确定删除 ？"){
                    @Override
                    public void onAffirm() {
                        // position is fixed when the dialog is created, and the result returns as
                        // DelTenderMemPost.Info in initSuccess.
                        mPresenter.DelTenderMemPost(TuanDuiPersonActivity.this,mAdapter.getData().get(position).id,true);
                        dismiss();
                    }
                }.show();
                return false;
            }
        });
    }

    private void initData(){
        // The last argument is page == 1: true for the first page and false for each load-more.
        mPresenter.tenderMem(this, id, page, page == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and after returning from search or add, so the list
        // restarts at page 1 each time.
        page = 1;
        initData();
    }

    private void initRefreshLayout() {
        //下拉刷新
        binding.swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is paused while page 1 reloads, and initSuccess or initFail re-enables it.
            mAdapter.setEnableLoadMore(false);
            initData();
        });

        //首次进入显示刷新状态
        binding.swipeLayout.setRefreshing(true);

    }

    @Override
    public void initSuccess(Object o) {
        if (o instanceof TenderMemPost.Info){
            TenderMemPost.Info info = (TenderMemPost.Info) o;
            binding.swipeLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // A null list counts as empty. An empty first page clears the adapter rather than
            // switching to a separate empty view.
            int count = info.data.data == null ? 0 : info.data.data.size();
            //第一页。
            if (page == 1) {
                if (count == 0) { // 为空。
                    mAdapter.setNewData(new ArrayList<>());
                } else { // 有数据
                    mAdapter.setNewData(info.data.data);
                }
            } else { // 加载更多。
                if (count > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                } else { // 没有更多了。
                    // An empty later page ends load-more instead of appending nothing.
                    mAdapter.loadMoreEnd();
                }
            }
        }
        else if (o instanceof TenderEditInfoPost.Info){
            // Both an edit reply and a delete reply reload from page 1, so the shown members
            // reflect the change.
            page = 1;
            initData();
        }
        else if (o instanceof DelTenderMemPost.Info){
            ToastUtils.showLong("删除成功");
            page = 1;
            initData();
        }
    }

    @Override
    public void initFail(String msg) {
        // Only a failed load-more steps the page back. For example, a failed page 2 returns it to
        // 1, and the next scroll asks for page 2 again.
        if (mAdapter.isLoading() && page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        mAdapter.setEnableLoadMore(true);
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tuandui_person;
    }
}
