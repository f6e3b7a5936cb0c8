package com.zcx.helper.fragment.navigation;

// Stand-in for com.zcx.helper.fragment.navigation.NavigationManagerFactory (zcx helper library,
// not served by any registry).

import androidx.fragment.app.FragmentActivity;

public class NavigationManagerFactory {

    /** A NavigationManager over the activity's (support) fragment manager and the container. */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
