/*
 * Fragment base for MVP screens. onCreateView inflates getLayoutId and binds view fields with
 * BoundViewHelper. onViewCreated builds presenters through BaseMvpActivity.createPresenters, with
 * the host activity as context, and then calls init. Presenters follow the view's lifetime:
 * onDestroyView detaches and clears them, so a re-created view gets new ones. Progress display is
 * passed to the host when the host is a BaseActivity.
 */
package com.jalrovan.jxtechnology.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrovan.jxtechnology.mvp.BaseMvpView;
import com.jalrovan.jxtechnology.mvp.BasePresenter;
import com.zcx.helper.bound.BoundViewHelper;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP 碎片基类：加载 getLayoutId() 的布局并设置 @BoundView 字段，建立 @CreatePresenter 指定的
 * presenter，然后调用 init()；视图销毁时 presenter 随之解绑
 */
public abstract class BaseMvpFragment extends Fragment implements BaseMvpView {

    private List<BasePresenter> presenters = new ArrayList<>();

    public abstract int getLayoutId();

    protected abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        BoundViewHelper.boundView(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view already exists here, so init can use both the bound fields and the injected
        // presenters.
        presenters = BaseMvpActivity.createPresenters(this, getActivity(), savedInstanceState);
        init();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        for (BasePresenter presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BasePresenter presenter : presenters) {
            presenter.onDestroyPresenter();
        }
        // Clearing the list stops a later onSaveInstanceState from reaching presenters that were
        // already detached.
        presenters.clear();
    }

    @Override
    public void complete() {
        showProgressUI(false);
    }

    @Override
    public void showProgressUI(boolean ok) {
        // If the host is not a BaseActivity, or is null after detach, the call is ignored.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressUI(ok);
        }
    }

    @Override
    public void showError(String error) {
        UtilToast.show(error);
    }

    /**
     * 打开给出的页面（是否登录由调用处判断）
     */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
