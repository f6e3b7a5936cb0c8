/*
 * Gives typed access to the five views of the layout_bczl layout: two images, a LinearLayout, a
 * RecyclerView and a text view. An instance comes from inflating that layout or from binding a
 * view already inflated from it. Each overload without a component argument calls its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). That twin hands R.layout.layout_bczl to
 * ViewDataBinding, which creates the concrete binding. The view references are final, so callers
 * may cache them for as long as they hold the binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;

public abstract class LayoutBczlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBczlDesc;

  @NonNull
  public final ImageView imgBczlDown;

  @NonNull
  public final LinearLayout layoutBczl2;

  @NonNull
  public final RecyclerView recyclerViewBczl;

  @NonNull
  public final TextView tvBczl;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observables the binding will track.
   */
  protected LayoutBczlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBczlDesc, ImageView imgBczlDown, LinearLayout layoutBczl2,
      RecyclerView recyclerViewBczl, TextView tvBczl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBczlDesc = imgBczlDesc;
    this.imgBczlDown = imgBczlDown;
    this.layoutBczl2 = layoutBczl2;
    this.recyclerViewBczl = recyclerViewBczl;
    this.tvBczl = tvBczl;
  }

  @NonNull
  public static LayoutBczlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBczlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutBczlBinding>inflateInternal(inflater, R.layout.layout_bczl, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBczlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBczlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the caller must place the returned root and any size comes from
    // the XML alone.
    return ViewDataBinding.<LayoutBczlBinding>inflateInternal(inflater, R.layout.layout_bczl, null, false, component);
  }

  public static LayoutBczlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBczlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only for a view inflated from layout_bczl, since that id selects the
    // binding type.
    return (LayoutBczlBinding)bind(component, view, R.layout.layout_bczl);
  }
}
