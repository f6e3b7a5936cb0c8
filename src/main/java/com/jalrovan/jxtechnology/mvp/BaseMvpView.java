package com.jalrovan.jxtechnology.mvp;

/**
 * mvp view
 */
public interface BaseMvpView {
    /**
     * 逻辑完成后调用
     */
    void complete();
    /**
     * 展示或隐藏进度UI
     *
     * @param ok is ok
     */
    void showProgressUI(boolean ok);

    /**
     * Delivers an error to the view as text.
     */
    void showError(String error);
}
