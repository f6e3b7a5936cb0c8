// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * A title, an optional message, a text field (android.R.id.edit) and cancel/confirm buttons.
 * Confirm hands the typed text to the listener, then closes the popup when autoDismiss is on.
 */
public class InputConfirmPopupView extends BasePopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence hint;
    private final OnInputConfirmListener listener;
    private EditText editText;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 CharSequence hint, OnInputConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            layout.addView(text(android.R.id.title, title, 17));
        }
        if (!TextUtils.isEmpty(content)) {
            layout.addView(text(android.R.id.message, content, 15));
        }
        editText = new EditText(context);
        editText.setId(android.R.id.edit);
        editText.setHint(hint);
        editText.setSingleLine(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), 0, dp(16), 0);
        layout.addView(editText, params);
        layout.addView(buttons("取消", "确定", false, v -> dismiss(), v -> {
            if (listener != null) {
                listener.onConfirm(editText.getText().toString());
            }
            if (autoDismiss) {
                dismiss();
            }
        }));
        return layout;
    }
}
