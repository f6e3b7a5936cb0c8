/*
 * Declares the typed views of the activity_swbf_rwjl_list layout and the static entry points that
 * inflate or bind it. Each entry point reaches ViewDataBinding.inflateInternal or bind with that
 * layout id, which returns the concrete binding after its constructor has filled these final
 * fields. The four-argument and two-argument overloads supply the default component and forward to
 * the deprecated overloads, which take an explicit component.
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

public abstract class ActivitySwbfRwjlListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Subclasses pass views already located by mapBindings; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivitySwbfRwjlListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, View emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivitySwbfRwjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwbfRwjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivitySwbfRwjlListBinding>inflateInternal(inflater, R.layout.activity_swbf_rwjl_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwbfRwjlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwbfRwjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivitySwbfRwjlListBinding>inflateInternal(inflater, R.layout.activity_swbf_rwjl_list, null, false, component);
  }

  public static ActivitySwbfRwjlListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwbfRwjlListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_swbf_rwjl_list; the cast narrows the
    // returned binding to this type.
    return (ActivitySwbfRwjlListBinding)bind(component, view, R.layout.activity_swbf_rwjl_list);
  }
}
