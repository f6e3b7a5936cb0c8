/*
 * Wraps a centred BaseDialog built from dialog_my_task_trip, with one button that closes it.
 * builder() must run first, because it inflates the layout, creates the dialog and sizes its
 * window. Until then show() returns null and dismiss() does nothing, since both check for a null
 * dialog.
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
import com.jalrovan.jxtechnology.databinding.DialogMyTaskTripBinding;

/**
 * 任务提示：进行中的任务点“成果上传”时提示先执行任务，“我知道了”关闭
 */
public class MyTaskTripDialog {

    private Context mContext;
    private Dialog mDialog;

    private DialogMyTaskTripBinding binding;

    public MyTaskTripDialog(Context mContext) {
        this.mContext = mContext;
    }

    public MyTaskTripDialog builder() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_my_task_trip, null, false);
        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        // The content fills the window's width, and its height wraps the layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(binding.getRoot(), layoutParams);
        Window dialogWindow = mDialog.getWindow();
        // 50dp of side padding on the decor view, combined with MATCH_PARENT width, makes the
        // dialog 100dp narrower than the screen. For example, a 360dp-wide screen gives 260dp of
        // content.
        dialogWindow.getDecorView().setPadding(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // The button only closes the dialog; no caller hook is attached.
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    public Dialog show() {
        // Does nothing if the dialog is already showing, so repeated calls don't stack. It returns
        // the same Dialog either way.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    public void dismiss() {
        // Any exception thrown by dismiss is caught and ignored, so callers never see one.
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }
}
