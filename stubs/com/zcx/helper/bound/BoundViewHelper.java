package com.zcx.helper.bound;

// Stand-in for the binder of com.zcx.helper.bound (zcx helper library, not served by any
// registry) that sets the @BoundView fields of a screen.

import android.view.View;

import java.lang.reflect.Field;

public class BoundViewHelper {

    /**
     * Sets every @BoundView field of holder (its class and its superclasses above the framework) to the view under root
     * with that id, or null when root has no such view; with isClick the holder becomes the view's
     * OnClickListener.
     */
    public static void boundView(Object holder, View root) {
        for (Class<?> c = holder.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BoundView bound = field.getAnnotation(BoundView.class);
                if (bound == null) {
                    continue;
                }
                View view = root.findViewById(bound.value());
                field.setAccessible(true);
                try {
                    field.set(holder, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException(c.getName() + "." + field.getName() + " is "
                            + field.getType().getName() + " but the layout has " + view.getClass().getName(), e);
                }
                if (bound.isClick() && view != null && holder instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) holder);
                }
            }
        }
    }

    private static boolean isFramework(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
