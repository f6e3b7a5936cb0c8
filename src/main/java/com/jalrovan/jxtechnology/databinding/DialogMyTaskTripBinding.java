/*
 * Declares the title, context text and OK text views of the dialog_my_task_trip layout, with
 * static inflate and bind entry points. inflate overloads create the layout and its binding
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view tree from that layout.
 * Overloads without a component use DataBindingUtil's default component. The three final handles
 * are set once by the protected constructor.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class DialogMyTaskTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three parameters are TextViews, so callers must keep this order (context, OK, title) or
   * views would be bound to the wrong fields without a compile error.
   */
  protected DialogMyTaskTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContext, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContext = tvContext;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyTaskTripBinding>inflateInternal(inflater, R.layout.dialog_my_task_trip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyTaskTripBinding>inflateInternal(inflater, R.layout.dialog_my_task_trip, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_my_task_trip.
   */
  public static DialogMyTaskTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyTaskTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyTaskTripBinding)bind(component, view, R.layout.dialog_my_task_trip);
  }
}
