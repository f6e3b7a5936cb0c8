/*
 * Binds NewsItem rows in a quick-adapter list: text fields, a view-count label, a network image,
 * and a row click that passes the item to the listener given through setOnItemClickLitener.
 */
package com.jalrovan.jxtechnology.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.utils.GlideUtils;

/**
 * 学术专区、云学习的资讯列表
 */
public class CloudItemAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    /**
     * Receives the tapped NewsItem. The owning screen sets it through setOnItemClickLitener.
     */
    private ItemClickListener mOnItemClickLitener;
    public interface ItemClickListener {
        void OnSelectItemClick(NewsItem item);
    }
    public CloudItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The view count gets the 浏览 prefix only when hits is non-empty, so "12" shows 浏览 12 and an
     * empty value shows nothing.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final NewsItem item) {
        ((TextView)holder.getView(R.id.item_title)).setText(item.title);
        ((TextView)holder.getView(R.id.item_tv_synopsis)).setText(item.synopsis);
        ((TextView)holder.getView(R.id.item_tv_source)).setText(item.source);
        ((TextView)holder.getView(R.id.item_tv_truename)).setText(item.truename);
        ((TextView)holder.getView(R.id.item_tv_location)).setText(item.location);
        ((TextView)holder.getView(R.id.item_tv_time)).setText(item.update_time);
        ((TextView)holder.getView(R.id.item_tv_hits)).setText(TextUtils.isEmpty(item.hits) ? "" : "浏览 " + item.hits);
        // The image address goes through BaseApplication.isHaveHttp before Glide loads it.
        GlideUtils.showNetImage(mContext,(ImageView)holder.getView(R.id.item_image),BaseApplication.isHaveHttp(item.img));
        // A new listener is attached on every bind, so a recycled row always reports the item it
        // shows now.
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
