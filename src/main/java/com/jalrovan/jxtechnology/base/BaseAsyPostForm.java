/*
 * Requests on this class return true from isForm, which changes how the AsyPost base sends their
 * fields.
 */
package com.jalrovan.jxtechnology.base;

import com.zcx.helper.http.AsyCallBack;

/**
 * 带文件的请求：以 multipart/form-data 提交，File 字段作为文件上传
 */
public abstract class BaseAsyPostForm<T> extends BaseAsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected boolean isForm() {
        return true;
    }
}
