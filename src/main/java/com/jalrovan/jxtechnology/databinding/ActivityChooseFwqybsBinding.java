/*
 * Abstract binding for the activity_choose_fwqybs layout, exposing its Button, RecyclerView and
 * SwipeRefreshLayout as final fields along with static ways to create an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. The concrete subclass looks up the three views and hands
 * them to the protected constructor.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityChooseFwqybsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The views arrive already resolved by the subclass, so these fields stay fixed for the life of
   * the binding. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityChooseFwqybsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app set one. With attachToRoot
    // false and a non-null root, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFwqybsBinding>inflateInternal(inflater, R.layout.activity_choose_fwqybs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout params and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityChooseFwqybsBinding>inflateInternal(inflater, R.layout.activity_choose_fwqybs, null, false, component);
  }

  public static ActivityChooseFwqybsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFwqybsBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil resolves the binding through this layout id, so for the cast to hold, view
    // should be the root of an activity_choose_fwqybs layout.
    return (ActivityChooseFwqybsBinding)bind(component, view, R.layout.activity_choose_fwqybs);
  }
}
