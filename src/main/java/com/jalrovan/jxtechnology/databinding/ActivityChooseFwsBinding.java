/*
 * Abstract binding for the activity_choose_fws layout, exposing its RecyclerView and
 * SwipeRefreshLayout as final fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. The subclass resolves both views and passes them to the protected constructor.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityChooseFwsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Both views come already looked up by the subclass and are fixed for the binding's life.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityChooseFwsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one. A non-null root with
    // attachToRoot false gives layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFwsBinding>inflateInternal(inflater, R.layout.activity_choose_fws, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout params and is not
    // attached.
    return ViewDataBinding.<ActivityChooseFwsBinding>inflateInternal(inflater, R.layout.activity_choose_fws, null, false, component);
  }

  public static ActivityChooseFwsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFwsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id, so for the cast to succeed, view should be an
    // activity_choose_fws root.
    return (ActivityChooseFwsBinding)bind(component, view, R.layout.activity_choose_fws);
  }
}
