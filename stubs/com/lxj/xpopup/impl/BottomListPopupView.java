// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A title over a list of rows at the bottom of the screen; tapping a row hands its position and
 * text to the listener, then closes the popup when autoDismiss is on. maxHeight (pixels, 0 for
 * none) caps the height of the list.
 */
public class BottomListPopupView extends BasePopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;
    private final int maxHeight;

    public BottomListPopupView(Context context, CharSequence title, String[] data,
                               OnSelectListener listener, int maxHeight) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
        this.maxHeight = maxHeight;
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected View createContent() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(android.R.id.title, title, 17);
            titleView.setGravity(Gravity.CENTER);
            layout.addView(titleView);
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setId(android.R.id.list);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = text(View.NO_ID, data[i], 15);
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                if (autoDismiss) {
                    dismiss();
                }
            });
            rows.addView(row);
        }
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scrollView.addView(rows);
        layout.addView(scrollView);
        return layout;
    }
}
