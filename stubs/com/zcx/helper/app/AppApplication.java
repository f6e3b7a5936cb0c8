package com.zcx.helper.app;

// Stand-in for com.zcx.helper.app.AppApplication (zcx helper library, not served by any
// registry): the Application base; it keeps itself for AppPreferences and UtilToast.

import android.app.Application;

public class AppApplication extends Application {

    private static AppApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    /** The running application, set in onCreate. */
    public static AppApplication getAppApplication() {
        return application;
    }
}
