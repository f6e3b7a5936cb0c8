package com.jalrovan.jxtechnology.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it, or unselects it when it is
 * selected; a selected tag's view is in the selected state (setSelected), for its background to
 * show.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (mSelected.contains(position)) {
                    mSelected.remove(position);
                    v.setSelected(false);
                    mTagAdapter.unSelected(position, v);
                } else {
                    select(position);
                }
            });
            addView(tag);
        }
        adapter.attach(this);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    void select(int position) {
        if (position < 0 || position >= getChildCount() || mSelected.contains(position)) {
            return;
        }
        mSelected.add(position);
        View tag = getChildAt(position);
        tag.setSelected(true);
        mTagAdapter.onSelected(position, tag);
    }
}
