/*
 * Callbacks for one request: a result on success, or an error text on failure.
 */
package com.jalrovan.jxtechnology.mvp.common;

import com.jalrovan.jxtechnology.mvp.BaseMvpView;

public interface CommonView<T> extends BaseMvpView {
    void initSuccess(T t);

    void initFail(String error);

}
