/*
 * Builds the medicine tab: a search entry, a four-column category grid and a recommended-medicine
 * list. Both lists are filled from one AskMedicineIndexPost response. init() builds both adapters
 * inline and then asks the presenter. initSuccess hands the classify and tjy lists to their
 * adapters. Tapping a category opens MedicineListActivity with that category's id. Recommended
 * items get no click handler here, and failures leave both lists unchanged.
 */
package com.jalrovan.jxtechnology.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.MedicineListActivity;
import com.jalrovan.jxtechnology.activity.SearchActivity;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.jalrovan.jxtechnology.bean.MedicineCommonItem;
import com.jalrovan.jxtechnology.bean.MedicineItem;
import com.jalrovan.jxtechnology.conn.AskMedicineIndexPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;

/**
 * 问药：搜索入口（SearchActivity）、药品分类（进入该分类的 MedicineListActivity）、推荐药品
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class MedicalFragment extends BaseMvpFragment implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tv_search)
    private TextView tv_search;
    @BoundView(R.id.rv_classify)
    private RecyclerView rv_classify;
    @BoundView(R.id.rv_tjy)
    private RecyclerView rv_tjy;

    private BaseQuickAdapter<MedicineCommonItem, BaseViewHolder> classifyAdapter;
    private BaseQuickAdapter<MedicineItem, BaseViewHolder> tjyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medical;
    }

    @Override
    protected void init() {
        tv_search.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));

        // Four columns with scrolling disabled. For example, 10 categories form rows of 4, 4 and
        // 2.
        rv_classify.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        classifyAdapter = new BaseQuickAdapter<MedicineCommonItem, BaseViewHolder>(R.layout.item_medicine_class) {
            @Override
            protected void convert(BaseViewHolder holder, MedicineCommonItem item) {
                holder.setText(R.id.item_title, item.title);
                // The picture address goes through BaseApplication.isHaveHttp before Glide loads
                // it into the item image.
                GlideUtils.showNetImage(mContext, (ImageView) holder.getView(R.id.item_image), BaseApplication.isHaveHttp(item.picUrl));
            }
        };
        rv_classify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up by position in the adapter's current data, so a tap reflects
            // the latest setNewData.
            MedicineCommonItem item = classifyAdapter.getData().get(position);
            startActivity(new Intent(getActivity(), MedicineListActivity.class).putExtra("id", item.id));
        });

        // Scrolling is disabled, so vertical drags are not consumed by this list.
        rv_tjy.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tjyAdapter = new BaseQuickAdapter<MedicineItem, BaseViewHolder>(R.layout.item_medicine) {
            @Override
            protected void convert(BaseViewHolder holder, MedicineItem item) {
                // A missing des object shows an empty description rather than failing.
                holder.setText(R.id.item_title, item.title)
                        .setText(R.id.item_tv_des, item.des == null ? "" : item.des.str)
                        .setText(R.id.item_tv_source, item.source)
                        .setText(R.id.item_tv_price, TextUtils.isEmpty(item.price) ? "" : "￥" + item.price);
                GlideUtils.showNetImage(mContext, (ImageView) holder.getView(R.id.item_image), BaseApplication.isHaveHttp(item.img));
            }
        };
        rv_tjy.setAdapter(tjyAdapter);

        // The request is sent last, once both adapters exist for initSuccess to fill.
        mPresenter.getAskmedicine(getActivity(), true);
    }

    @Override
    public void initSuccess(Object bean) {
        // Responses of any other type are ignored.
        if (bean instanceof AskMedicineIndexPost.Info) {
            AskMedicineIndexPost.DataBean data = ((AskMedicineIndexPost.Info) bean).data;
            // setNewData replaces the grid's and the list's contents instead of appending.
            classifyAdapter.setNewData(data.classify);
            tjyAdapter.setNewData(data.tjy);
        }
    }

    @Override
    public void initFail(String code) {

    }
}
