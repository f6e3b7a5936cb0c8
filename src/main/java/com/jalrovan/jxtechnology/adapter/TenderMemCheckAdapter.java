/*
 * Shows one person found by ID card number. It registers item_tv_add as a child click view, so the
 * add tap goes to the adapter's OnItemChildClickListener.
 */
package com.jalrovan.jxtechnology.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.conn.MemCheckPost;

/**
 * 按身份证号搜到的人员：姓名、手机号、身份证号；“添加”交给 OnItemChildClickListener（R.id.item_tv_add）
 */
public class TenderMemCheckAdapter extends BaseQuickAdapter<MemCheckPost.TenderItem, BaseViewHolder> {

    public TenderMemCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemCheckPost.TenderItem item) {
        // Null fields print as "null" after their labels. The add view gets no handler of its own
        // here.
        holder.setText(R.id.item_tv_name, item.name)
                .setText(R.id.item_tv_mobile, "手机号：" + item.mobile)
                .setText(R.id.item_tv_id_card, "身份证号：" + item.id_card)
                .addOnClickListener(R.id.item_tv_add);
    }
}
