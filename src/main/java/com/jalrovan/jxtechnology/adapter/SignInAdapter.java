/*
 * Binds one cell per sign-in day: the reward with a plus sign, a day label counted from 1, and a
 * selected score view for the first days positions.
 */
package com.jalrovan.jxtechnology.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;

/**
 * 签到奖励：每天一格，显示当天可得的积分；已签到的天（前 days 天）标为选中
 */
public class SignInAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int days;

    public SignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setDays(int days) {
        this.days = days;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int position = holder.getLayoutPosition();
        holder.setText(R.id.item_tv_score, "+" + item)
                .setText(R.id.item_tv_day, (position + 1) + "天");
        // With days = 3, positions 0 to 2 are selected. setDays only stores the value, so rows
        // must be rebound before a change shows.
        holder.getView(R.id.item_tv_score).setSelected(position < days);
    }
}
