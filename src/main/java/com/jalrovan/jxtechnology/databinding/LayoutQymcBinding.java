/*
 * Holds the tvQymc TextView of layout_qymc and offers static factories that inflate that layout or
 * bind to an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take one. Those overloads
 * pass the layout id to ViewDataBinding, which returns the concrete subclass.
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

public abstract class LayoutQymcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQymc;

  /**
   * Kept protected so that only a subclass, which has already found tvQymc in the tree, can build
   * the binding.
   */
  protected LayoutQymcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQymc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQymc = tvQymc;
  }

  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the returned binding's root is the inflated layout itself, which is
    // added to root.
    return ViewDataBinding.<LayoutQymcBinding>inflateInternal(inflater, R.layout.layout_qymc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result stays detached, so the caller must add the binding's root view to a parent.
    return ViewDataBinding.<LayoutQymcBinding>inflateInternal(inflater, R.layout.layout_qymc, null, false, component);
  }

  public static LayoutQymcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQymcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a layout_qymc inflation, because the result
    // is cast.
    return (LayoutQymcBinding)bind(component, view, R.layout.layout_qymc);
  }
}
