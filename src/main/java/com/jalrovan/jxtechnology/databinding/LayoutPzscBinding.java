/*
 * Holds the recyclerViewPzsc RecyclerView of layout_pzsc and offers static factories that either
 * inflate that layout or wrap an existing view. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), then delegate. The component-taking overloads pass
 * R.layout.layout_pzsc to ViewDataBinding, so the data binding runtime decides which concrete
 * subclass is returned.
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

import com.jalrovan.jxtechnology.R;

public abstract class LayoutPzscBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPzsc;

  /**
   * The RecyclerView arrives already located by the subclass; this constructor only keeps the
   * reference.
   */
  protected LayoutPzscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPzsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPzsc = recyclerViewPzsc;
  }

  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout parameters to the inflated view but
    // does not become its parent.
    return ViewDataBinding.<LayoutPzscBinding>inflateInternal(inflater, R.layout.layout_pzsc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false) with an explicit component.
    return ViewDataBinding.<LayoutPzscBinding>inflateInternal(inflater, R.layout.layout_pzsc, null, false, component);
  }

  public static LayoutPzscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPzscBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_pzsc, so another layout's root would not produce
    // this type.
    return (LayoutPzscBinding)bind(component, view, R.layout.layout_pzsc);
  }
}
