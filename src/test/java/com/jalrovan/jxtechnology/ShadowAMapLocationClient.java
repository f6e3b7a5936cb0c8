package com.jalrovan.jxtechnology;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of the AMap location client: the real one calls AMap's hosts once privacy consent
 * is given, which no test may. It keeps what BizLocationManager hands it, and a test delivers a
 * fix to the listener as the SDK would.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    /** The client most recently created. */
    public static ShadowAMapLocationClient latest;

    public AMapLocationListener listener;
    public AMapLocationClientOption option;
    public volatile boolean started;
    public boolean destroyed;

    @Implementation
    protected void __constructor__(Context context) {
        latest = this;
    }

    @Implementation
    protected static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    @Implementation
    protected static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @Implementation
    protected void startLocation() {
        started = true;
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Implementation
    protected void onDestroy() {
        destroyed = true;
    }
}
