/*
 * Fills one team member row from a TenderMemPost.TenderItem: the name, a formatted join time, and
 * labelled mobile, ID card, bid amount and actual amount.
 */
package com.jalrovan.jxtechnology.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.conn.TenderMemPost;
import com.jalrovan.jxtechnology.view.wheelview.Common;

/**
 * 团队成员列表的一行：姓名、加入时间、手机号、身份证号、投标金额、实际金额
 */
public class TenderMemAdapter extends BaseQuickAdapter<TenderMemPost.TenderItem, BaseViewHolder> {

    public TenderMemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TenderMemPost.TenderItem item) {
        // An empty dateline leaves the time blank. Any other value is parsed as a long for
        // Common.dateTimeFromTimeStr, and a value that is not a number throws
        // NumberFormatException while binding.
        holder.setText(R.id.item_tv_name, item.name)
                .setText(R.id.item_tv_dateline, TextUtils.isEmpty(item.dateline) ? ""
                        : Common.dateTimeFromTimeStr(Long.parseLong(item.dateline)))
                .setText(R.id.item_tv_mobile, "手机号：" + item.mobile)
                .setText(R.id.item_tv_id_card, "身份证号：" + item.id_card)
                .setText(R.id.item_tv_apply_amount, "投标金额：" + item.apply_amount)
                .setText(R.id.item_tv_actual_amount, "实际金额：" + item.actual_amount);
    }
}
