// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves. A renderer: this keeps the data and settings handed to it and draws nothing beyond a
// plain background. Written from the calls the app makes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** A pie chart; the app only lays it out. */
public class PieChart extends Chart {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
