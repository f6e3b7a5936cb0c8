/*
 * Abstract base for this app's requests. It adds nothing to AsyPost, so its requests use the
 * default service set in BaseApplication.initHttp.
 */
package com.jalrovan.jxtechnology.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

/**
 * 接口请求基类：表单提交到 BaseApplication.initHttp 设置的服务地址
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }
}
