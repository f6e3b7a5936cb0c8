/*
 * Binds WqhgItem records to rows that show title, sponsor, view count and logo, and hands the
 * tapped row's item to the host's listener.
 */
package com.jalrovan.jxtechnology.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.jalrovan.jxtechnology.utils.GlideUtils;

/**
 * Each field is set when it is non-empty and cleared otherwise, so a recycled row does not keep
 * the previous item's text or image.
 */
public class WqhgItemAdapter extends BaseQuickAdapter<WqhgItem, BaseViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private ItemClickListener mOnItemClickLitener;
    public interface ItemClickListener {
        void OnSelectItemClick(WqhgItem item);
    }
    public WqhgItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final WqhgItem item) {
        if(!TextUtils.isEmpty(item.title)){
            ((TextView)holder.getView(R.id.item_title)).setText(item.title);
        } else {
            ((TextView)holder.getView(R.id.item_title)).setText("");
        }
        if(!TextUtils.isEmpty(item.sponsor)){
            ((TextView)holder.getView(R.id.item_tv_fqr)).setText(item.sponsor);
        } else {
            ((TextView)holder.getView(R.id.item_tv_fqr)).setText("");
        }
        if(!TextUtils.isEmpty(item.view_num)){
            ((TextView)holder.getView(R.id.item_tv_lll)).setText(item.view_num);
        } else {
            ((TextView)holder.getView(R.id.item_tv_lll)).setText("");
        }
        if(!TextUtils.isEmpty(item.logo)){
            // The logo loads through GlideUtils into the row's ImageView.
            GlideUtils.showShape4Image(mContext,(ImageView)holder.getView(R.id.item_image),item.logo);
        } else {
            // Clearing also cancels any load still pending from the item this view showed before.
            Glide.with(mContext).clear((ImageView)holder.getView(R.id.item_image));
        }
        // A new listener is attached on every bind so that it holds the item now shown, not the
        // one from before recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });

    }
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
