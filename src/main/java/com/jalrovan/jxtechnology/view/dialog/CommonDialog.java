package com.jalrovan.jxtechnology.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.jalrovan.jxtechnology.R;

/**
 * A title, a message and cancel/confirm buttons. Cancel closes the dialog; confirm calls
 * onAffirm, which closes it itself when it is done.
 */
public abstract class CommonDialog extends Dialog {

    public CommonDialog(Context context, String title, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_affirm).setOnClickListener(v -> onAffirm());
    }

    public abstract void onAffirm();
}
