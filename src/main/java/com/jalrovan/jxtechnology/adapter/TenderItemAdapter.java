/*
 * Fills one project row from a TenderListPost.TenderItem: the name, a status label mapped from the
 * status code, labelled report, manufacturer, address and amount fields, and a formatted apply
 * time. The team view starts TuanDuiPersonActivity with the item id.
 */
package com.jalrovan.jxtechnology.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.TuanDuiPersonActivity;
import com.jalrovan.jxtechnology.conn.TenderListPost;
import com.jalrovan.jxtechnology.view.wheelview.Common;

/**
 * 我的项目列表的一行；“团队成员”打开该项目的 TuanDuiPersonActivity（extra "id" 为项目 id）
 */
public class TenderItemAdapter extends BaseQuickAdapter<TenderListPost.TenderItem, BaseViewHolder> {

    public TenderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TenderListPost.TenderItem item) {
        // An empty z_amount shows only its label. Other fields are joined as they are, so a null
        // prints as "null". A non-empty apply_time that is not a number makes Long.parseLong throw
        // NumberFormatException during binding.
        holder.setText(R.id.item_tv_tender_name, item.tender_name)
                .setText(R.id.item_tv_status, statusText(item.status))
                .setText(R.id.item_tv_report_name, "投标项目：" + item.report_name)
                .setText(R.id.item_tv_tender_cp_name, "投标厂家：" + item.tender_cp_name)
                .setText(R.id.item_tv_t_address, "邮寄地址：" + item.t_address)
                .setText(R.id.item_tv_t_amount, "投标标底：" + item.t_amount)
                .setText(R.id.item_tv_z_amount, "中标标底：" + (TextUtils.isEmpty(item.z_amount) ? "" : item.z_amount))
                .setText(R.id.item_tv_apply_time, "投标时间：" + (TextUtils.isEmpty(item.apply_time) ? ""
                        : Common.dateTimeFromTimeStr(Long.parseLong(item.apply_time))));

        // The listener is set again on each bind, so a recycled view always opens the item it
        // currently shows.
        holder.getView(R.id.item_tv_team).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TuanDuiPersonActivity.class);
            intent.putExtra("id", item.id);
            mContext.startActivity(intent);
        });
    }

    // 1 待审核  5 已审核  3 审核失败  0 已作废
    private static String statusText(String status) {
        // equals is called on the literal, so a null status causes no exception. Any code not
        // listed, including null, gives an empty label.
        if ("1".equals(status)) {
            return "待审核";
        } else if ("5".equals(status)) {
            return "已审核";
        } else if ("3".equals(status)) {
            return "审核失败";
        } else if ("0".equals(status)) {
            return "已作废";
        }
        return "";
    }
}
