package com.zcx.helper.view;

// Stand-in for com.zcx.helper.view.AppVerification (zcx helper library, not served by any
// registry): the text field a verification code is typed into.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppVerification extends EditText {

    public AppVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
