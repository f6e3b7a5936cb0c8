package com.zcx.helper.scale;

// Stand-in for the screen scaling helper of com.zcx.helper.scale (zcx helper library, not served
// by any registry). It scales a layout made for a design screen size to the device's; the app
// never sets a design size, so layouts keep the sizes they were inflated with.

import android.view.View;
import android.view.ViewGroup;

public class ScaleScreenHelper {

    /** The view group, ready to be shown. */
    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }
}
