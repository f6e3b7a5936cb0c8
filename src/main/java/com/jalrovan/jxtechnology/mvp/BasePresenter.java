/*
 * Holds the context and the view from attachView until teardown. detachView clears only the view,
 * while onDestroyPresenter clears both, and isAttachView tells callers whether the view may still
 * be used. The other hooks are empty and are meant for subclasses to override.
 */
package com.jalrovan.jxtechnology.mvp;

import android.content.Context;
import android.os.Bundle;

/**
 * presenter 基类，持有 Context 与 view
 */
public class BasePresenter<V> {

    protected Context mContext;
    protected V mView;

    /**
     * 绑定view
     *
     * @param context Context
     * @param view    View
     */
    public void attachView(Context context, V view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * 解绑view
     */
    public void detachView() {
        this.mView = null;
    }

    /**
     * 是否绑定了view
     *
     * @return
     */
    public boolean isAttachView() {
        return this.mView != null;
    }

    protected void onCleared() {
    }

    public void onDestroyPresenter() {
        this.mContext = null;
        detachView();
    }

    public void onCreatePresenter(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }
}
