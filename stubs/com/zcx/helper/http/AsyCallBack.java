package com.zcx.helper.http;

// Stand-in for com.zcx.helper.http.AsyCallBack (zcx helper library, not served by any registry):
// the callback of an AsyPost. Both methods run on the main thread.

public class AsyCallBack<T> {

    /**
     * The reply was parsed. toast is the request's TOAST as its parser left it (null when the
     * parser set none); type is 0.
     */
    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /**
     * No reply, an HTTP error status, a body that is not a JSON object, or a parser that threw.
     * toast tells which; o is null.
     */
    public void onFail(String toast, int type, Object o) throws Exception {
    }
}
