package com.zcx.helper.fragment.navigation;

// Stand-in for com.zcx.helper.fragment.navigation.NavigationManager (zcx helper library, not
// served by any registry): holds one fragment per class in a container and shows one at a time.

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class NavigationManager {

    private final FragmentManager manager;
    private final int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    private Class<?> current;
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Adds one fragment of each class to the container (reusing one the fragment manager restored)
     * and shows the one last asked for by show(), else the first.
     */
    public void addFragment(Class<?>[] classes) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Class<?> c : classes) {
            Fragment fragment = manager.findFragmentByTag(c.getName());
            if (fragment == null) {
                fragment = manager.getFragmentFactory().instantiate(c.getClassLoader(), c.getName());
                transaction.add(containerId, fragment, c.getName());
            }
            transaction.hide(fragment);
            fragments.add(fragment);
        }
        transaction.commit();
        show(current != null ? current : classes[0]);
    }

    /**
     * Shows the fragment of the class, hides the others and tells the callback. Before
     * addFragment it only notes the class; a class that was not added is ignored.
     */
    public void show(Class<?> c) {
        current = c;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == c) {
                FragmentTransaction transaction = manager.beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment == fragments.get(i)) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                }
                transaction.commit();
                if (callBack != null) {
                    callBack.onNavigationChange(fragments.get(i), i);
                }
                return;
            }
        }
    }
}
