/*
 * Shows a paged list of task records for the report in the "reports_id" extra, loaded through
 * CommonPresenter and shown by RwjlItemAdapter. The integer "type" extra is passed to the adapter
 * and also picks which item screen the add button and row taps open. The page field drives paging.
 * onResume, pull-to-refresh and a finished delete reset it to 1, and load-more increments it.
 * initSuccess and initFail read it to decide whether to replace, append or step back. Replies to
 * both the list request and the delete request arrive in initSuccess and are told apart by their
 * Info class.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.RwjlItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.DelTaskLogPost;
import com.jalrovan.jxtechnology.conn.GetRwjlListPost;
import com.jalrovan.jxtechnology.databinding.ActivitySwbfRwjlListBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/*
 *
 *    任务记录列表
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class SwbfRwjlListActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivitySwbfRwjlListBinding binding;
    RwjlItemAdapter mAdapter;
    @PresenterVariable
    CommonPresenter mPresenter;
    // downFile stays null unless the caller supplied it, and it is forwarded only for types 2 and
    // 3 when adding.
    private String report_type_id, reports_id, downFile;
    // type defaults to 0, which opens SwbfRwjlItemActivity, when the extra is absent.
    private int page = 1,type = 0;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    @BoundView(R.id.img_empty)
    private ImageView img_empty;
    @BoundView(R.id.btn_go)
    private TextView btn_go;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swbf_rwjl_list);
        reports_id = getIntent().getStringExtra("reports_id");
        report_type_id = getIntent().getStringExtra("report_type_id");
        type = getIntent().getIntExtra("type",0);
        if (getIntent().hasExtra("downFile"))
            downFile = getIntent().getStringExtra("downFile");
        initView();
        // The empty view is only configured here; initSuccess decides when it is visible.
        img_empty.setImageResource(R.mipmap.icon_renwu_empty);
        tv_tips.setText("暂无内容");
        btn_go.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Requests the current page for this report and user; the reply arrives in initSuccess or
        // initFail.
        mPresenter.GetRwjlListPost(this, page, reports_id, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading starts here rather than in init. onResume runs each time the screen comes back
        // into view, so returning from an add, detail or delete flow reloads the list from page 1.
        page = 1;
        initData();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RwjlItemAdapter(R.layout.item_swbf_rwjl_list);
        mAdapter.setType(type);
        binding.recyclerView.setAdapter(mAdapter);
        //下拉刷新
        binding.swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is switched off while page 1 reloads, so a scroll cannot request a later
            // page against data being replaced; initSuccess or initFail switches it back on.
            mAdapter.setEnableLoadMore(false);
            initData();
        });
        // Shows the spinner for the first load, which onResume starts; setting the state in code
        // does not fire the refresh listener.
        binding.swipeLayout.setRefreshing(true);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and initFail steps it back if this load
            // fails.
            page++;
            initData();
        });

        //添加
        binding.btnAdd.setOnClickListener(v -> {
            Intent intent;
            // Types 0 to 5 each map to an item screen, and only 2 and 3 also receive downFile.
            if (type == 0){
                intent = new Intent(this, SwbfRwjlItemActivity.class);
            } else if (type == 1){
                intent = new Intent(this, PxhyItemActivity.class);
            } else if (type == 2){
                intent = new Intent(this, WjdyItemActivity.class);
                intent.putExtra("downFile", downFile);
            } else if (type == 3){
                intent = new Intent(this, JpfxItemActivity.class);
                intent.putExtra("downFile", downFile);
            } else if (type == 4){
                intent = new Intent(this, BlsjItemActivity.class);
            } else if (type == 5){
                intent = new Intent(this, XxfkItemActivity.class);
            } else {
                intent = new Intent();
            }
            // The title sent is whatever the title view holds now, which the last list reply set.
            intent.putExtra("title", title_factory1_tx.getText().toString());
            intent.putExtra("report_type_id", report_type_id);
            intent.putExtra("reports_id", reports_id);
            startActivity(intent);
        });

        //点击条目
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            if (type == 0){
                intent = new Intent(this, SwbfRwjlItemActivity.class);
            } else if (type == 1){
                intent = new Intent(this, PxhyItemActivity.class);
            } else if (type == 2){
                intent = new Intent(this, WjdyItemActivity.class);
            } else if (type == 3){
                intent = new Intent(this, JpfxItemActivity.class);
            } else if (type == 4){
                intent = new Intent(this, BlsjItemActivity.class);
            } else if (type == 5){
                intent = new Intent(this, XxfkItemActivity.class);
            } else {
                intent = new Intent();
            }
            intent.putExtra("title", title_factory1_tx.getText().toString());
            intent.putExtra("report_type_id", report_type_id);
            intent.putExtra("reports_id", reports_id);
            // The record id is read from the adapter data at the tapped position, and isOnlyLook
            // is passed as true, which the add button never sends.
            intent.putExtra("id", ((GetRwjlListPost.Item)mAdapter.getData().get(position)).id);
            intent.putExtra("isOnlyLook", true);
            startActivity(intent);
        });

        //长按删除
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new CommonDialog(this, "删除", "确定删除该记录？"){
                @Override
                public void onAffirm() {
                    // position is captured when the dialog is built. The delete result comes back
                    // as DelTaskLogPost.Info in initSuccess, which reloads page 1.
                    mPresenter.DelTaskLogPost(SwbfRwjlListActivity.this, ((GetRwjlListPost.Item)mAdapter.getData().get(position)).id, true);
                    dismiss();
                }
            }.show();
            // Returning true consumes the long press.
            return true;
        });
    }

    @Override
    public void initSuccess(Object o) {
        if (o instanceof GetRwjlListPost.Info){
            GetRwjlListPost.Info info = (GetRwjlListPost.Info) o;
            title_factory1_tx.setText(info.data.title);
            //已上传任务数/该任务需上传任务数、
            binding.btnAdd.setText(" 添加（ " + info.data.task_num + " / " + info.data.num + " ）");
            // The add button stays visible only while the uploaded count is below the required
            // count. For example, task_num "2" and num "5" show " 添加（ 2 / 5 ）" and keep it
            // visible, while "5" and "5" hide it. Both values go through Integer.parseInt, so
            // non-numeric text throws NumberFormatException.
            binding.btnAdd.setVisibility(Integer.parseInt(info.data.task_num) < Integer.parseInt(info.data.num) ? View.VISIBLE : View.GONE);
            btn_go.setText("该任务需上传数据共计"+info.data.num+"条，下方点击添加");
            binding.swipeLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // A null list counts as empty.
            int count = info.data.data == null ? 0 : info.data.data.size();
            //第一页。
            if (page == 1) {
                if (count == 0) { // 为空。
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Clearing the adapter keeps rows from an earlier load from staying behind the
                    // empty view.
                    mAdapter.setNewData(new ArrayList<>());
                } else { // 有数据
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(info.data.data);
                }
            } else { // 加载更多。
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (count > 0) {
                    mAdapter.addData(info.data.data);
                    mAdapter.notifyDataSetChanged();
                    // loadMoreComplete ends this load so another can start when the end is reached
                    // again; an empty page instead calls loadMoreEnd to show there is nothing
                    // more.
                    mAdapter.loadMoreComplete();
                } else { // 没有更多了。
                    mAdapter.loadMoreEnd();
                }
            }
        } else if (o instanceof DelTaskLogPost.Info){
            DelTaskLogPost.Info info = (DelTaskLogPost.Info) o;
            ToastUtils.showShort(info.msg);
            // After a delete the list restarts at page 1, so the shown rows reflect the removal.
            page = 1;
            initData();
        }
    }

    @Override
    public void initFail(String msg) {
        binding.swipeLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // The page is stepped back only for a failed load-more, so the next scroll asks for the
        // same page again. For example, a failed page 3 returns page to 2, and the retry
        // increments it back to 3. A failed page-1 load leaves page at 1.
        if (mAdapter.isLoading() && page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_swbf_rwjl_list;
    }
}
