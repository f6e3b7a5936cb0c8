/*
 * Binds disease entries for the cloud-learning grid: dtitle as the label, img as a network image,
 * and a tap that passes the IllnessItem to the listener given through setOnItemClickLitener.
 */
package com.jalrovan.jxtechnology.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.bean.IllnessItem;
import com.jalrovan.jxtechnology.utils.GlideUtils;

/**
 * 云学习的疾病入口：图标和名称
 */
public class IllnessItemAdapter extends BaseQuickAdapter<IllnessItem, BaseViewHolder> {

    /**
     * Receives the tapped IllnessItem. The owning screen sets it through setOnItemClickLitener.
     */
    private ItemClickListener mOnItemClickLitener;
    public interface ItemClickListener {
        void OnSelectItemClick(IllnessItem item);
    }
    public IllnessItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final IllnessItem item) {
        ((TextView)holder.getView(R.id.item_title)).setText(item.dtitle);
        // The address goes through BaseApplication.isHaveHttp before Glide loads it.
        GlideUtils.showNetImage(mContext,(ImageView)holder.getView(R.id.item_image),BaseApplication.isHaveHttp(item.img));
        // Attached again on each bind, so recycled cells report the item they show now.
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
