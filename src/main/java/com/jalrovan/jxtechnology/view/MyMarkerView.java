package com.jalrovan.jxtechnology.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalrovan.jxtechnology.R;

/**
 * The chart marker: shows the value of the highlighted entry, as a whole number when it is one.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        tvContent.setText(y == (int) y ? String.valueOf((int) y) : String.valueOf(y));
        super.refreshContent(e, highlight);
    }
}
