/*
 * Binds survey rows: title, sponsor and view count text, plus a logo that
 * BaseApplication.isHaveHttp turns into a full address before GlideUtils loads it. A tap anywhere
 * on the row passes the item to the listener set with setOnItemClickLitener.
 */
package com.jalrovan.jxtechnology.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.bean.WqhgItem;
import com.jalrovan.jxtechnology.utils.GlideUtils;

/**
 * 云学习的问卷调查列表
 */
public class WjdcAdapter extends BaseQuickAdapter<WqhgItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;
    public interface ItemClickListener {
        void OnSelectItemClick(WqhgItem item);
    }
    public WjdcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final WqhgItem item) {
        ((TextView)holder.getView(R.id.item_title)).setText(item.title);
        ((TextView)holder.getView(R.id.item_tv_fqr)).setText(item.sponsor);
        ((TextView)holder.getView(R.id.item_tv_lll)).setText(item.view_num);
        // isHaveHttp leaves http(s) and empty paths as they are. A relative path gets the service
        // host put in front of it.
        GlideUtils.showShape4Image(mContext,(ImageView)holder.getView(R.id.item_image),BaseApplication.isHaveHttp(item.logo));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnItemClickLitener must be
                // called before any row can be tapped.
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
