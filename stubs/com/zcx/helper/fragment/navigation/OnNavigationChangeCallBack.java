package com.zcx.helper.fragment.navigation;

// Stand-in for com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack (zcx helper library,
// not served by any registry): told which fragment NavigationManager shows, and its index.

public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object nav, int index);
}
