/*
 * Binds the rows of a list of areas sorted by initial letter. Each row shows the area name, and
 * shows the index letter above it only where the letter differs from the previous row's letter. A
 * tap on the name goes to an optional ItemClickListener, with the adapter position and the row
 * item.
 */
package com.jalrovan.jxtechnology.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.bean.SortAreaItem;

/**
 * 区域列表：按首字母排好的区域，每组第一行上方显示字母
 */
public class SelectAreaAdapter extends BaseQuickAdapter<SortAreaItem, BaseViewHolder> {

    public interface ItemClickListener {
        void OnSelectItemClick(int pos, SortAreaItem item);
    }

    /**
     * Optional listener; it can stay null, and taps then do nothing.
     */
    private ItemClickListener itemClickListener;

    public SelectAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemClickLitener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SortAreaItem item) {
        // indexOf returns the first element equal to item, so for duplicate items the header check
        // uses the position of that first copy.
        int pos = getData().indexOf(item);
        // 与上一行首字母不同时显示字母
        boolean showIndex = pos == 0 || !item.index.equals(getData().get(pos - 1).index);
        helper.setText(R.id.item_tv_index, item.index);
        // setGone shows the letter when showIndex is true and hides it otherwise. For example,
        // letters A, A, B give headers on rows 0 and 2 only.
        helper.setGone(R.id.item_tv_index, showIndex);
        helper.setText(R.id.item_tv_name, item.item.name);
        helper.setOnClickListener(R.id.item_tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the tap happens, so it reflects moves since the
                    // row was bound. It can be -1 (RecyclerView.NO_POSITION) while the row is
                    // being removed.
                    itemClickListener.OnSelectItemClick(helper.getAdapterPosition(), item);
                }
            }
        });
    }
}
