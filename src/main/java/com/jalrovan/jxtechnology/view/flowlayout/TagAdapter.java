package com.jalrovan.jxtechnology.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Gives a TagFlowLayout one tag view per item and hears which tags are selected and unselected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;
    private final Set<Integer> mPendingSelected = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected, by a tap or by setSelected. */
    public void onSelected(int position, View view) {
    }

    /** Called when a tap unselects the tag at position. */
    public void unSelected(int position, View view) {
    }

    /**
     * Selects the tag at position, as a tap would (onSelected is called). Before the adapter is
     * set on a layout, the tag is selected once the layout shows it.
     */
    public void setSelected(int position) {
        if (mLayout != null) {
            mLayout.select(position);
        } else {
            mPendingSelected.add(position);
        }
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
        for (int position : mPendingSelected) {
            layout.select(position);
        }
        mPendingSelected.clear();
    }
}
