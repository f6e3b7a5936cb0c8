// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves. A renderer: this keeps the data and settings handed to it and draws nothing beyond a
// plain background. Written from the calls the app (and its tests, which read the data) make.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** The settings an axis shares: grid lines, label formatting, step and minimum. */
public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected float gridDashLength;
    protected float gridDashSpace;
    protected float gridDashPhase;
    protected ValueFormatter valueFormatter;
    protected float granularity = 1f;
    protected float axisMinimum;
    protected boolean customAxisMin;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDashLength = lineLength;
        this.gridDashSpace = spaceLength;
        this.gridDashPhase = phase;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customAxisMin = true;
    }
}
