/*
 * Application class that sets up shared state at startup: a static instance, a static
 * BasePreferences, the default HTTP service address, and a list of live activities kept through
 * lifecycle callbacks. The static fields are only set once onCreate runs. The service address
 * comes from the jx.service system property or Conn.SERVICE, and isHaveHttp reads the same source
 * to complete relative image paths.
 */
package com.jalrovan.jxtechnology.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalrovan.jxtechnology.conn.Conn;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.AsyPost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：本地存储、接口地址与打开的页面
 */
public class BaseApplication extends AppApplication {

    /**
     * Set in onCreate. It is null before the application is created.
     */
    public static BaseApplication INSTANCE;

    /**
     * Created in onCreate from this context. BaseMvpActivity.getTstTokenUploadPic saves the OSS
     * credentials in it.
     */
    public static BasePreferences BasePreferences;

    /** 打开着的页面，先打开的在前 */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        BasePreferences = new BasePreferences(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added here and removed in onActivityDestroyed, so the list holds activities from
                // creation to destruction, in creation order.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Runs after the callbacks and preferences are set up, so later requests use the
        // configured service.
        initHttp();
    }

    /**
     * 接口地址：设置 jx.service，默认 Conn.SERVICE
     */
    public void initHttp() {
        // The system property overrides the built-in address and is read once here. isHaveHttp and
        // BaseAsyPost1 read their properties on every call.
        AsyPost.setDefaultService(System.getProperty("jx.service", Conn.SERVICE));
    }

    /**
     * 服务器返回的图片路径补全为地址：已是 http(s) 地址的原样返回，相对路径接在接口地址的主机根目录后
     */
    public static String isHaveHttp(String path) {
        // startsWith("http") matches both http and https. Null and "" are returned unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        Uri service = Uri.parse(System.getProperty("jx.service", Conn.SERVICE));
        // The result is the scheme, "://", the authority, then the path with one leading slash.
        // The service's own path is dropped, so "img/a.png" and "/img/a.png" give the same result.
        return service.getScheme() + "://" + service.getEncodedAuthority() + (path.startsWith("/") ? "" : "/") + path;
    }

    /**
     * 建立应用在外部存储的根目录，delay 毫秒后在主线程回调
     */
    public void initAppRoot(Context context, Runnable callBack, long delay) {
        // The boolean from mkdirs is ignored, so the callback is still scheduled if the folder
        // could not be made.
        new File(Environment.getExternalStorageDirectory(), context.getPackageName()).mkdirs();
        new Handler(Looper.getMainLooper()).postDelayed(callBack, delay);
    }

    /**
     * 关闭打开着的该类页面
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy in case a destroy callback removes entries from the list during the
        // loop. The class must match exactly, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
