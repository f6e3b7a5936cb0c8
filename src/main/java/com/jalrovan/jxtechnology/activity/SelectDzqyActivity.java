/*
 * Multi-select list of service providers (代征企业) that returns the chosen ids and names to the
 * caller. init builds the adapter, wires the confirm button and asks the presenter for
 * ServiceList; initSuccess keeps the returned list in list and appends the same items to the
 * adapter. Tapping a row flips that item's ischoose flag through setCheck and redraws. The confirm
 * button reads the flags through getCheck and returns "checkIdStr" and "checkNameStr" as
 * comma-joined strings.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.ServiceProviderListPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class SelectDzqyActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    private BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder> adapter;
    // Holds the same item objects the adapter shows, so flags changed here appear on the next
    // bind.
    private List<ServiceProviderListPost.ServiceProviderItem> list;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_dzqy;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择代征企业");
        adapter = new BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder>(R.layout.item_choose_dzqy,list) {
            @Override
            protected void convert(final BaseViewHolder helper, ServiceProviderListPost.ServiceProviderItem item) {
                helper.setText(R.id.tv_name,item.service_name);
                // The row's background and tick icon follow only the item's ischoose flag.
                if (item.isIschoose()){
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_choose_ser_s);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.choose_s);
                } else {
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_choose_ser_n);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.choose_n);
                }
                helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of bind time, so it matches
                        // the row's current place in the adapter.
                        setCheck(helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id string means nothing is selected, or the list never loaded, so the
                // screen stays open.
                if (TextUtils.isEmpty(getCheck(0))){
                    ToastUtils.showLong("请选择");
                    return;
                }
                Intent intent = new Intent(context, DoctorActivity.class);
                // Both strings end with a comma, for example ids 3 and 7 chosen give "3,7,".
                intent.putExtra("checkIdStr",getCheck(0));
                intent.putExtra("checkNameStr",getCheck(1));
                // The intent only carries the extras for the caller; DoctorActivity is not started
                // by it.
                SelectDzqyActivity.this.setResult(RESULT_OK,intent);
                finish();
            }
        });
        // The list appears only after the presenter calls initSuccess.
        mPresenter.ServiceList(this,false);
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ServiceProviderListPost.Info){
            ServiceProviderListPost.Info info = (ServiceProviderListPost.Info) bean;

            int size = 0;
            if (info.data == null) {
                size = 0;
            } else {
                size = info.data.size();
            }

            // If info.data is null, list becomes null as well; getCheck then returns "".
            list = info.data;

            if (size > 0) {
                // The items are appended, not swapped in, so a second successful response would
                // add its rows after the first ones.
                adapter.addData(info.data);
            }
        }
    }

    /**
     * 设置选中状态
     *
     */
    private void setCheck(int poi){
        // Only the item at poi is toggled, so tapping the same row twice clears it again.
        for (int i = 0; i < list.size(); i++) {
            if (poi==i){
                list.get(i).setIschoose(!list.get(i).isIschoose());
            }
        }
        // Redrawing every row makes convert re-apply the background and icon from the new flag.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取选中的代征企业
     * @param type 0 取id，其他取名称
     * @return 选中项的id或名称，以逗号分隔
     */
    private String getCheck(int type){
        // Selected items are appended in list order, each followed by a comma. The result is ""
        // when nothing is selected.
        String checkStr = "";
        if (list == null) {
            return checkStr;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIschoose()){
                if (type==0){
                    checkStr += list.get(i).id + ",";
                } else {
                    checkStr += list.get(i).service_name + ",";
                }
            }
        }
        return checkStr;
    }
}
