/*
 * Exposes the views of the activity_xiangmu_detail layout as public final fields: one LinearLayout
 * and eighteen TextViews. Callers reach each view without an id lookup. The static inflate and
 * bind methods pass the layout resource id to ViewDataBinding, which creates the concrete
 * subclass; that subclass locates the views and calls the protected constructor. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which are the static methods that reach the base class.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityXiangmuDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutJsyy;

  @NonNull
  public final TextView tvFwxm;

  @NonNull
  public final TextView tvJsyy;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvSfzh;

  @NonNull
  public final TextView tvSjr;

  @NonNull
  public final TextView tvSjrdh;

  @NonNull
  public final TextView tvSyb;

  @NonNull
  public final TextView tvTbcj;

  @NonNull
  public final TextView tvTbcp;

  @NonNull
  public final TextView tvTbje;

  @NonNull
  public final TextView tvTbsj;

  @NonNull
  public final TextView tvTbxm;

  @NonNull
  public final TextView tvXmjl;

  @NonNull
  public final TextView tvXmjldh;

  @NonNull
  public final TextView tvYjdz;

  @NonNull
  public final TextView tvYwbm;

  @NonNull
  public final TextView tvZbbd;

  @NonNull
  public final TextView tvZbz;

  /**
   * Parameters come in alphabetical field order. Because eighteen of them are TextViews, a
   * subclass that passed two of them swapped would still compile and show data in the wrong place.
   */
  protected ActivityXiangmuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutJsyy, TextView tvFwxm, TextView tvJsyy,
      TextView tvQy, TextView tvSfzh, TextView tvSjr, TextView tvSjrdh, TextView tvSyb,
      TextView tvTbcj, TextView tvTbcp, TextView tvTbje, TextView tvTbsj, TextView tvTbxm,
      TextView tvXmjl, TextView tvXmjldh, TextView tvYjdz, TextView tvYwbm, TextView tvZbbd,
      TextView tvZbz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutJsyy = layoutJsyy;
    this.tvFwxm = tvFwxm;
    this.tvJsyy = tvJsyy;
    this.tvQy = tvQy;
    this.tvSfzh = tvSfzh;
    this.tvSjr = tvSjr;
    this.tvSjrdh = tvSjrdh;
    this.tvSyb = tvSyb;
    this.tvTbcj = tvTbcj;
    this.tvTbcp = tvTbcp;
    this.tvTbje = tvTbje;
    this.tvTbsj = tvTbsj;
    this.tvTbxm = tvTbxm;
    this.tvXmjl = tvXmjl;
    this.tvXmjldh = tvXmjldh;
    this.tvYjdz = tvYjdz;
    this.tvYwbm = tvYwbm;
    this.tvZbbd = tvZbbd;
    this.tvZbz = tvZbz;
  }

  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xiangmu_detail and, if attachToRoot is true, adds it to root before
    // returning.
    return ViewDataBinding.<ActivityXiangmuDetailBinding>inflateInternal(inflater, R.layout.activity_xiangmu_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view detached for the
    // caller to place.
    return ViewDataBinding.<ActivityXiangmuDetailBinding>inflateInternal(inflater, R.layout.activity_xiangmu_detail, null, false, component);
  }

  public static ActivityXiangmuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiangmuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the result is cast to this type, so the view is
    // expected to come from activity_xiangmu_detail.
    return (ActivityXiangmuDetailBinding)bind(component, view, R.layout.activity_xiangmu_detail);
  }
}
