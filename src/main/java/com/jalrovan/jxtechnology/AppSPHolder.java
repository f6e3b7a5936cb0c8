/*
 * Opens two SPUtils stores, "appinfo" and "account", once, when the class is loaded.
 */
package com.jalrovan.jxtechnology;

import com.blankj.utilcode.util.SPUtils;

public class AppSPHolder {
    public static final SPUtils AppInfoSp = SPUtils.getInstance("appinfo");
    public static final SPUtils AccountSp = SPUtils.getInstance("account");
}
