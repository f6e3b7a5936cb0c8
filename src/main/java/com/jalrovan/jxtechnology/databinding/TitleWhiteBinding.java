/*
 * Gives typed access to the two views of the title_white layout: a back row and a title text.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.title_white. The overloads that take no component pass DataBindingUtil's default
 * component. The concrete subclass hands in the view references through the constructor, and they
 * stay fixed for the life of the binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class TitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView titleFactory1Tx;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views are
   * stored once here, so callers read them directly instead of looking them up by id.
   */
  protected TitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, TextView titleFactory1Tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.titleFactory1Tx = titleFactory1Tx;
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, root, attachToRoot, component);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached, and
    // LayoutInflater ignores the layout_* attributes of its XML root.
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, null, false, component);
  }

  public static TitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a title_white layout; the cast takes whatever binding bind
    // returns for that layout id.
    return (TitleWhiteBinding)bind(component, view, R.layout.title_white);
  }
}
