/*
 * Builds a centred dialog from dialog_renzhen_error, with the same window setup as the task
 * dialog, plus a message and a confirm action. The calls run constructor, builder(),
 * setErrorText(), then show(). builder wires cancel to close the dialog. setErrorText fills
 * tvError and wires tvOk to close the dialog and then run the caller's listener.
 */
package com.jalrovan.jxtechnology.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.databinding.DialogRenzhenErrorBinding;

/**
 * 驳回理由：显示理由，“取消”关闭，“去修改”关闭并交给 setErrorText 传入的监听
 */
public class RenZhenErrorDialog {

    private Context mContext;
    private Dialog mDialog;

    private DialogRenzhenErrorBinding binding;

    public RenZhenErrorDialog(Context mContext) {
        this.mContext = mContext;
    }

    public RenZhenErrorDialog builder() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_renzhen_error, null, false);
        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(binding.getRoot(), layoutParams);
        Window dialogWindow = mDialog.getWindow();
        // 50dp of side padding with MATCH_PARENT width leaves the dialog 100dp narrower than the
        // screen. For example, a 360dp screen gives 260dp of content.
        dialogWindow.getDecorView().setPadding(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // Cancel only closes the dialog; it never reaches the listener passed to setErrorText.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    /**
     * 必须在 builder() 之后调用
     */
    public RenZhenErrorDialog setErrorText(String error, View.OnClickListener listener) {
        // Setting the click listener again replaces the old one. If setErrorText is called twice,
        // only the last text and listener remain.
        binding.tvError.setText(error);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public Dialog show() {
        // Does nothing if the dialog is already showing, and returns the same Dialog.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    public void dismiss() {
        // Any exception thrown by dismiss is caught and ignored.
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }
}
