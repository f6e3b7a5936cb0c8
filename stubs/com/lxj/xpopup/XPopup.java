// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. Written from
// the calls the app makes.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    /** Builds a popup; show() on the result opens it. */
    public static class Builder {
        private final Context context;
        private boolean autoDismiss = true;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a confirm or a pick closes the popup by itself (default true). */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** The largest height of a list popup, in pixels. */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    CharSequence hint, OnInputConfirmListener listener) {
            InputConfirmPopupView view = new InputConfirmPopupView(context, title, content, hint, listener);
            view.setAutoDismiss(autoDismiss);
            return view;
        }

        /** bindLayoutId 0 takes the plain layout, the only one here. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel);
            view.setAutoDismiss(autoDismiss);
            return view;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView view = new BottomListPopupView(context, title, data, listener, maxHeight);
            view.setAutoDismiss(autoDismiss);
            return view;
        }
    }
}
