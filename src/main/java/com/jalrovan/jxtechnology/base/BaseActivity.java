/*
 * Base activity. After each setContentView overload it binds annotated view fields through
 * BoundViewHelper and makes a layout_back view, if there is one, call onBackPressed. It also owns
 * one ProgressDialog, created on first use, for showProgressUI, and has hideKeyboard for the
 * focused view.
 */
package com.jalrovan.jxtechnology.base;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrovan.jxtechnology.R;

import com.zcx.helper.bound.BoundViewHelper;

/**
 * 页面基类：每次设置布局（也包括 DataBindingUtil.setContentView）后，@BoundView 字段指向屏幕上的控件
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first show and reused after that. It is null until then, so hiding before any
     * show does nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after super, so the new layout is already in the window when fields are
        // looked up.
        bindContent();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindContent();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindContent();
    }

    /**
     * 绑定 @BoundView 字段；标题栏的返回键（layout_back）关闭页面，页面自己设置的监听会替换它
     */
    private void bindContent() {
        // The whole window hierarchy from the decor view is searched, not only the content layout.
        BoundViewHelper.boundView(this, getWindow().getDecorView());
        View back = findViewById(R.id.layout_back);
        if (back != null) {
            // This is set on every setContentView call, so a page that replaces the listener must
            // do it after its own setContentView.
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * 显示或隐藏加载框
     */
    public void showProgressUI(boolean ok) {
        if (ok) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Uses the window token of the focused view. With no focused view, nothing is hidden.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
