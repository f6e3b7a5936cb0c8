/*
 * Holds the layoutDownFile LinearLayout of layout_xzfj and offers static factories that inflate
 * that layout or attach to an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those
 * versions pass R.layout.layout_xzfj to ViewDataBinding, which returns the concrete subclass.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class LayoutXzfjBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDownFile;

  /**
   * layoutDownFile is a LinearLayout child located by the subclass, not the root of the layout.
   */
  protected LayoutXzfjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDownFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDownFile = layoutDownFile;
  }

  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null and attachToRoot is false, the inflated view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutXzfjBinding>inflateInternal(inflater, R.layout.layout_xzfj, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, so the caller must add it to a view hierarchy.
    return ViewDataBinding.<LayoutXzfjBinding>inflateInternal(inflater, R.layout.layout_xzfj, null, false, component);
  }

  public static LayoutXzfjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXzfjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_xzfj, because the returned object is cast to this type.
    return (LayoutXzfjBinding)bind(component, view, R.layout.layout_xzfj);
  }
}
