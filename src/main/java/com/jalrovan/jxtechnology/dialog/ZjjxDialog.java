/*
 * Shows a centred popup with an image loaded from a URL and a line of text, and either of two
 * buttons closes it. setCode() and setTell() only store values, and builder() copies them into the
 * views while it inflates the layout. Both setters therefore have to be called before builder();
 * calling them later changes the fields but not the views that are already filled. show() and
 * dismiss() act on the dialog that builder() created.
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
import com.jalrovan.jxtechnology.databinding.DialogZjjxBinding;
import com.jalrovan.jxtechnology.utils.GlideUtils;

public class ZjjxDialog {

    private Context mContext;
    private Dialog mDialog;
    /**
     * These hold the values only until builder() copies them into the image view and the text
     * view.
     */
    private String url,tell;

    private DialogZjjxBinding zjjxBinding;

    public ZjjxDialog(Context mContext) {
        this.mContext = mContext;
    }

    public ZjjxDialog builder(){
        zjjxBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_zjjx, null, false);
        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(zjjxBinding.getRoot(), layoutParams);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        GlideUtils.showNetImage(mContext, zjjxBinding.imgErweima, url);
        // Concatenating with an empty string turns the value into text, so a tell that was never
        // set is displayed as the characters null.
        zjjxBinding.tvTell.setText(""+tell);

        zjjxBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The close icon and the OK text both just dismiss the popup and report nothing back to
        // the caller.
        zjjxBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return this;
    }


    public ZjjxDialog setCode(String url){
        this.url = url;
        return this;
    }



    public ZjjxDialog setTell(String tell){
        this.tell = tell;
        return this;
    }


    public Dialog show() {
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
