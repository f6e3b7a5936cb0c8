/*
 * A plain Dialog that takes a theme; both task dialogs create one.
 */
package com.jalrovan.jxtechnology.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 弹窗基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
