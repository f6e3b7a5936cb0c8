/*
 * Lists the team members found for the card number passed in the intent and lets the user add one
 * of them to a tender with a value typed into a popup. init reads the "cardNo" and "tender_id"
 * extras, sets up the list and calls memCheck. The presenter replies through initSuccess, which
 * branches on the result type: a MemCheckPost.Info fills the list, and a MemAddPost.Info shows a
 * toast and closes the screen. Tapping a row's add button stores that row in item and opens the
 * input popup, whose listener sends MemAddPost with item.id, tender_id and the entered text.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.TenderMemCheckAdapter;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.MemAddPost;
import com.jalrovan.jxtechnology.conn.MemCheckPost;
import com.jalrovan.jxtechnology.databinding.ActivitySearchTuanduiPersonBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/**
 * 团队成员搜索
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class SearchTuanDuiPersonActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    private TenderMemCheckAdapter mAdapter;
    private String cardNo;
    // Read from the intent and sent unchanged with every add request.
    private String tender_id;
    // The row whose add button was tapped last; the confirm listener reads it when the user
    // confirms.
    private MemCheckPost.TenderItem item;
    private ActivitySearchTuanduiPersonBinding binding;

    InputConfirmPopupView inputConfirmPopupView;
    
    @Override
    protected int getContentView() {
        return R.layout.activity_search_tuandui_person;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Inflating through data binding gives access to binding.recyclerView; the list is reached
        // only through this binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_search_tuandui_person);
        cardNo = getIntent().getStringExtra("cardNo");
        tender_id = getIntent().getStringExtra("tender_id");
        title_factory1_tx.setText("搜索成员");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is always allowed, whatever the default layout manager would
                // allow.
                return true;
            }
        });
        mAdapter = new TenderMemCheckAdapter(R.layout.item_tender_mem_check);

        binding.recyclerView.setAdapter(mAdapter);

        initData();

        // A single listener is shared by every popup. It reads item only when the user confirms,
        // so it always uses the row tapped most recently.
        OnInputConfirmListener listener = text -> {
            // With empty text the popup stays open and only a toast shows, because it was built
            // with autoDismiss(false).
            if (TextUtils.isEmpty(text)){
                ToastUtils.showShort("请输入投标标底");
            } else {
                inputConfirmPopupView.dismiss();
                // The popup is closed by hand only on valid input, just before the add request is
                // sent.
                mPresenter.MemAddPost(this, item.id, tender_id, text, true);
            }
        };

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.item_tv_add:
                    // The row is taken from the adapter's current data at the tapped position and
                    // kept for the listener.
                    item = (MemCheckPost.TenderItem) mAdapter.getData().get(position);

                    // A new popup is built on every tap and replaces the earlier reference in
                    // inputConfirmPopupView.
                    inputConfirmPopupView = new XPopup.Builder(this)
                            .autoDismiss(false)
                            .asInputConfirm("请输入投标标底", "", "请输入", listener);
                    inputConfirmPopupView.show();
                    break;
            }
        });
    }
    
    private void initData(){
        mPresenter.memCheck(this, cardNo,true);
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof MemCheckPost.Info){
            MemCheckPost.Info info = (MemCheckPost.Info) bean;
            // An empty or missing member list clears the rows with an empty list and tells the
            // user there is no data.
            if (info==null|| info.data==null||info.data.size()<=0){
                mAdapter.setNewData(new ArrayList<>());
                ToastUtils.showShort("暂无数据");
            } else {
                mAdapter.setNewData(info.data);
            }
        } else if (bean instanceof MemAddPost.Info){
            ToastUtils.showShort("添加成功");
            finish();  // 添加成功, 结束页面
        }
    }
}
