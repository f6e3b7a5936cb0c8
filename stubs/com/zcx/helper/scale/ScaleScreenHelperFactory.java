package com.zcx.helper.scale;

// Stand-in for com.zcx.helper.scale.ScaleScreenHelperFactory (zcx helper library, not served by
// any registry): hands out the app's ScaleScreenHelper.

public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelper helper = new ScaleScreenHelper();

    public static ScaleScreenHelper getInstance() {
        return helper;
    }
}
