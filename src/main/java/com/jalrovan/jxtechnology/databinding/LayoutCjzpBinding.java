/*
 * Gives typed access to five views of the layout_cjzp layout: an image, a LinearLayout, a
 * RecyclerView and two text views. An instance comes either from inflating that layout or from
 * binding a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin gives
 * R.layout.layout_cjzp to ViewDataBinding to create the concrete binding. The references are final
 * and point at the same views as long as the binding lives.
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

public abstract class LayoutCjzpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCjzpDesc;

  @NonNull
  public final LinearLayout layoutCjzp2;

  @NonNull
  public final RecyclerView recyclerViewCjzp;

  @NonNull
  public final TextView tvCjzp;

  @NonNull
  public final TextView tvCjzpName;

  /**
   * Views come in already located in the inflated tree; _localFieldCount tells the parent how many
   * observables to track.
   */
  protected LayoutCjzpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCjzpDesc, LinearLayout layoutCjzp2, RecyclerView recyclerViewCjzp,
      TextView tvCjzp, TextView tvCjzpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCjzpDesc = imgCjzpDesc;
    this.layoutCjzp2 = layoutCjzp2;
    this.recyclerViewCjzp = recyclerViewCjzp;
    this.tvCjzp = tvCjzp;
    this.tvCjzpName = tvCjzpName;
  }

  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters and receives the tree only if attachToRoot is true.
    return ViewDataBinding.<LayoutCjzpBinding>inflateInternal(inflater, R.layout.layout_cjzp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, sized only by its XML.
    return ViewDataBinding.<LayoutCjzpBinding>inflateInternal(inflater, R.layout.layout_cjzp, null, false, component);
  }

  public static LayoutCjzpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCjzpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from layout_cjzp, since that layout id selects which binding
    // is built.
    return (LayoutCjzpBinding)bind(component, view, R.layout.layout_cjzp);
  }
}
