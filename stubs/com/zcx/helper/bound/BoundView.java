package com.zcx.helper.bound;

// Stand-in for com.zcx.helper.bound.BoundView (zcx helper library, not served by any registry):
// marks a field to be set to the view with the id value when BoundViewHelper.boundView runs;
// with isClick the holder (a View.OnClickListener) becomes that view's click listener.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BoundView {
    int value();

    boolean isClick() default false;
}
