/*
 * Gives typed access to the single EditText of the layout_liuliang layout. An instance comes from
 * inflating that layout or from binding a view already inflated from it. Overloads without a
 * component argument call their deprecated twins with DataBindingUtil.getDefaultComponent(). Those
 * twins pass the layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class LayoutLiuliangBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLiuliang;

  /**
   * editLiuliang arrives already found in the tree and never changes afterwards.
   */
  protected LayoutLiuliangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLiuliang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLiuliang = editLiuliang;
  }

  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters and does not receive the tree.
    return ViewDataBinding.<LayoutLiuliangBinding>inflateInternal(inflater, R.layout.layout_liuliang, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutLiuliangBinding>inflateInternal(inflater, R.layout.layout_liuliang, null, false, component);
  }

  public static LayoutLiuliangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiuliangBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from layout_liuliang fits this cast, as the layout id chooses the
    // binding.
    return (LayoutLiuliangBinding)bind(component, view, R.layout.layout_liuliang);
  }
}
