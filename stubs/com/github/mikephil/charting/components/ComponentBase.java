// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves. A renderer: this keeps the data and settings handed to it and draws nothing beyond a
// plain background. Written from the calls the app makes.
package com.github.mikephil.charting.components;

/** A part of a chart that can be turned off and has a text colour. */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
