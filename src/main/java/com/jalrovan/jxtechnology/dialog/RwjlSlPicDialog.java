/*
 * Builds a centred popup that shows a title, one network image and an optional second image, and
 * shows or dismisses it on request. The four-argument constructor stores the title and image URLs,
 * builder() inflates the layout, sizes the window and fills the views from those stored values,
 * and show() and dismiss() act on the dialog that builder() created. builder() has to run before
 * show(), because until then the dialog is null and show() returns null without displaying
 * anything.
 */
package com.jalrovan.jxtechnology.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.databinding.DialogRwjlSlPicBinding;
import com.jalrovan.jxtechnology.utils.GlideUtils;

public class RwjlSlPicDialog {

    private Context mContext;
    private Dialog mDialog;
    /**
     * These are read only inside builder(), so they must come from the four-argument constructor;
     * the one-argument constructor leaves all three null.
     */
    private String title,pic1,pic2;

    private DialogRwjlSlPicBinding binding;

    public RwjlSlPicDialog(Context context) {
        this.mContext = context;
    }

    public RwjlSlPicDialog(Context context,String title,String pic1,String pic2) {
        this.mContext = context;
        this.title = title;
        this.pic1 = pic1;
        this.pic2 = pic2;
    }

    public RwjlSlPicDialog builder() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_rwjl_sl_pic, null, false);
        mDialog = new BaseDialog(mContext, R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(binding.getRoot(), layoutParams);
        Window dialogWindow = mDialog.getWindow();
        // The 50dp left and right padding on the decor view, together with the MATCH_PARENT width
        // below, keeps the popup 50dp clear of each screen edge while its height follows the
        // content.
        dialogWindow.getDecorView().setPadding(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvTitle.setText(title);
        GlideUtils.showNetImage(mContext, binding.img1, pic1);
        // A null or empty second URL sets img2 to GONE so it takes no space; otherwise img2 is
        // made visible and loaded like the first image.
        if(!TextUtils.isEmpty(pic2)){
            binding.img2.setVisibility(View.VISIBLE);
            GlideUtils.showNetImage(mContext, binding.img2, pic2);
        }else {
            binding.img2.setVisibility(View.GONE);
        }

        return this;

    }


    public Dialog show() {
        // This check prevents a second show() on an already visible dialog; the dialog, or null if
        // builder() never ran, is returned either way.
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
        return mDialog;
    }

    public void dismiss() {
        try {
            // When builder() has not run, this does nothing.
            if(mDialog != null){
                mDialog.dismiss();
            }
        }catch (Exception e){

        }
    }
}
