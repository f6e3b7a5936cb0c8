/*
 * Requests on this class go to the jx.service1 system property, or to Conn.SERVICE1 when it is not
 * set, instead of the default service.
 */
package com.jalrovan.jxtechnology.base;

import com.jalrovan.jxtechnology.conn.Conn;
import com.zcx.helper.http.AsyCallBack;

/**
 * 第二个服务地址（Conn.SERVICE1，设置 jx.service1）上的请求
 */
public abstract class BaseAsyPost1<T> extends BaseAsyPost<T> {

    public BaseAsyPost1(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String getService() {
        return System.getProperty("jx.service1", Conn.SERVICE1);
    }
}
