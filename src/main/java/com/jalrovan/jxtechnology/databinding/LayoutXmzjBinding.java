/*
 * Holds the editXmzj EditText of layout_xmzj and offers static factories that inflate that layout
 * or wrap an existing view. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload
 * passes R.layout.layout_xmzj to ViewDataBinding, so the data binding runtime picks the concrete
 * subclass.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class LayoutXmzjBinding extends ViewDataBinding {
  @NonNull
  public final EditText editXmzj;

  /**
   * editXmzj is the EditText found by the subclass, and it is kept for callers to read input from
   * or write input to.
   */
  protected LayoutXmzjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editXmzj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editXmzj = editXmzj;
  }

  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding built through these factories refers to
    // layout_xmzj.
    return ViewDataBinding.<LayoutXmzjBinding>inflateInternal(inflater, R.layout.layout_xmzj, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment.
    return ViewDataBinding.<LayoutXmzjBinding>inflateInternal(inflater, R.layout.layout_xmzj, null, false, component);
  }

  public static LayoutXmzjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXmzjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_xmzj.
    return (LayoutXmzjBinding)bind(component, view, R.layout.layout_xmzj);
  }
}
