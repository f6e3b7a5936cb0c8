/*
 * Shows the current user's message list in pages, with pull-to-refresh, load-more, opening a
 * message and deleting one after a long press. Every request goes through the presenter, and its
 * replies come back to initSuccess or initFail. initSuccess tells a list reply from a delete reply
 * by the result's type. The page field is state shared by all paths: resume and refresh set it to
 * 1, load-more raises it, a failed load-more lowers it again, and initSuccess reads it to choose
 * between replacing and appending rows. delPosition carries the long-pressed row from the dialog
 * to the delete reply.
 */
package com.jalrovan.jxtechnology.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.MessageDetailActivity;
import com.jalrovan.jxtechnology.adapter.MessageAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.jalrovan.jxtechnology.conn.DeleteMessagePost;
import com.jalrovan.jxtechnology.conn.GetMessagePost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = {CommonPresenter.class})
public class XtxxFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {

    // Sends both the list request and the delete request.
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @BoundView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MessageAdapter messageAdapter;

    // Page numbers start at 1, and page 1 replaces the adapter data while any higher page appends
    // to it.
    private int page = 1;
    // -1 means no row is chosen; it is not reset after a removal, so it keeps the last deleted
    // position.
    private int delPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from its first page.
        page = 1;
        initData();
    }

    @Override
    protected void init() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter(R.layout.item_message);
        recyclerview.setAdapter(messageAdapter);
        // Inflated with no parent and shown by the adapter whenever its data list is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        messageAdapter.setEmptyView(view);
        initListener();
    }

    private void initListener() {
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so initFail can undo it if this page fails.
                page++;
                initData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is turned off while page 1 reloads, so a scroll cannot raise page in
                // the middle of a refresh; initSuccess and initFail turn it back on.
                messageAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // Shows the spinner for the first load started by onResume; a success or failure reply
        // hides it again.
        mSwipeRefreshLayout.setRefreshing(true);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((GetMessagePost.Message) messageAdapter.getData().get(position)).is_read = "1";
                // The row is marked read locally and redrawn at once, without reloading the list.
                messageAdapter.notifyItemChanged(position);
                Intent intent = new Intent(getContext(), MessageDetailActivity.class);
                // The detail screen gets the message id under the extra key "id".
                intent.putExtra("id", ((GetMessagePost.Message) messageAdapter.getData().get(position)).id);
                getContext().startActivity(intent);
            }
        });

        messageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommonDialog dialog = new CommonDialog(getContext(), "提示", "确定删除 ？") {
                    @Override
                    public void onAffirm() {
                        // Stored so the delete reply, which arrives later, knows which row to
                        // remove.
                        delPosition = position;
                        // The message id is turned into a string and sent with the stored user id.
                        mPresenter.delNews(getActivity(), ((GetMessagePost.Message) messageAdapter.getData().get(position)).id + "", BaseApplication.BasePreferences.getUserID(), true);
                        dismiss();
                    }
                };
                dialog.show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    private void initData() {
        // Requests the page held in page for the stored user id.
        mPresenter.getMessage(getActivity(), page, 1, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initSuccess(Object message) {
        if (message instanceof GetMessagePost.Info) {
            GetMessagePost.Info info = (GetMessagePost.Info) message;
            mSwipeRefreshLayout.setRefreshing(false);
            messageAdapter.setEnableLoadMore(true);
            // A null list counts as zero items.
            int size = info.data.data == null ? 0 : info.data.data.size();
            if (page == 1) {
                if (size == 0) {
                    // An empty first page still replaces the old rows, so the empty view appears.
                    messageAdapter.setNewData(new ArrayList<GetMessagePost.Message>());
                } else {
                    messageAdapter.setNewData(info.data.data);
                }
            } else {
                if (size > 0) {
                    // A later page with items is appended, and the load-more footer is reset so it
                    // can fire again.
                    messageAdapter.addData(info.data.data);
                    messageAdapter.notifyDataSetChanged();
                    messageAdapter.loadMoreComplete();
                } else {
                    // An empty later page ends load-more, so no further pages are requested.
                    messageAdapter.loadMoreEnd();
                }
            }
        } else if (message instanceof DeleteMessagePost.Info) {
            ToastUtils.showLong("删除成功");
            // Removes the row chosen in the dialog once the server confirms the delete.
            if (delPosition != -1) {
                messageAdapter.remove(delPosition);
            }
        }
    }

    @Override
    public void initFail(String info) {
        // Only a failed load-more is rolled back, and page 1 is never lowered. For example, if
        // page 3 fails, page goes back to 2 and the next scroll asks for page 3 again.
        if (messageAdapter.isLoading() && page > 1) {
            page--;
            messageAdapter.loadMoreFail();
        }
        // Turned back on in every case, because a refresh turns it off.
        messageAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
