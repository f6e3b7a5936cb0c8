/*
 * Shows a centred popup whose text body is filled after the popup is built. builder() inflates the
 * layout, creates the dialog and sizes its window. setContext() writes into the binding that
 * builder() created, so it has to be called after builder(). show() and dismiss() then act on that
 * same dialog, so the calls chain as new TaskContextDialog(ctx).builder().setContext(text).show().
 */
package com.jalrovan.jxtechnology.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.databinding.DialogTaskContextBinding;

public class TaskContextDialog {

    private Context mContext;

    private DialogTaskContextBinding taskContextBinding;

    private Dialog mDialog;

    public TaskContextDialog(Context mContext) {
        this.mContext = mContext;
    }

    public TaskContextDialog builder(){
        taskContextBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_task_context, null, false);
        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(taskContextBinding.getRoot(), layoutParams);
        Window dialogWindow = mDialog.getWindow();
        // The 50dp side padding combined with a MATCH_PARENT width keeps the popup 50dp away from
        // each screen edge, with its height following the content.
        dialogWindow.getDecorView().setPadding(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        return this;
    }

    public TaskContextDialog setContext(String context){
        // A null or empty string leaves the text already in tvContext untouched, so a later empty
        // call keeps the earlier text instead of clearing it.
        if(!TextUtils.isEmpty(context)){
            taskContextBinding.tvContext.setText(context);
        }
        return this;
    }

    public Dialog show() {
        // Prevents a second show() while the dialog is visible; it returns null if builder() was
        // never called.
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
        return mDialog;
    }


    public void dismiss() {
        try {
            if(mDialog != null){
                mDialog.dismiss();
            }
        }catch (Exception e){

        }
    }
}
