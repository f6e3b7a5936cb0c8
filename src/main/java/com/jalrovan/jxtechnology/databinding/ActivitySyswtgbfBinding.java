/*
 * Exposes the views of the activity_syswtgbf layout as final typed fields and provides the static
 * inflate and bind entry points that produce the concrete binding for that layout. A subclass
 * constructor locates the views and passes them in the protected constructor's argument order, and
 * each one is copied to the field of the same name. The fields are assigned once and never
 * changed, so callers can hold them for the life of the binding. Apart from these views and
 * factories the class keeps no state.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivitySyswtgbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Declared as a TextView rather than an EditText, so only TextView methods are available on it;
   * editSwgs is the one EditText field.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editSwgs;

  /**
   * The two LinearLayout fields are typed as containers, so callers can add children to them or
   * change the visibility of a whole group at once.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final LinearLayout layoutTgcp;

  @NonNull
  public final TextView tvCpzs;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvDyft;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJsfw;

  @NonNull
  public final TextView tvJskf;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvQyyxch;

  @NonNull
  public final TextView tvQyzxgl;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSwhyfw;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  @NonNull
  public final TextView tvYy1;

  @NonNull
  public final TextView tvYy2;

  @NonNull
  public final TextView tvYy3;

  @NonNull
  public final TextView tvYy4;

  @NonNull
  public final TextView tvYy5;

  @NonNull
  public final TextView tvYy6;

  @NonNull
  public final TextView tvYyglzx;

  @NonNull
  public final TextView tvYyxxzx;

  /**
   * Arguments must arrive in exactly this order; many neighbouring parameters share the TextView
   * type, so a swapped pair still compiles but stores a view in the wrong field.
   */
  protected ActivitySyswtgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editSwgs, LinearLayout layoutFws,
      LinearLayout layoutTgcp, TextView tvCpzs, TextView tvCsqj, TextView tvDyft,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvJsfw,
      TextView tvJskf, TextView tvKqfw, TextView tvPpxc, TextView tvQt, TextView tvQyyxch,
      TextView tvQyzxgl, TextView tvStartTime, TextView tvSwhyfw, TextView tvTg, TextView tvTgcp,
      TextView tvXxsj, TextView tvYxgt, TextView tvYy1, TextView tvYy2, TextView tvYy3,
      TextView tvYy4, TextView tvYy5, TextView tvYy6, TextView tvYyglzx, TextView tvYyxxzx) {
    // The superclass is set up before any field is assigned, and _localFieldCount tells it how
    // many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editSwgs = editSwgs;
    this.layoutFws = layoutFws;
    this.layoutTgcp = layoutTgcp;
    this.tvCpzs = tvCpzs;
    this.tvCsqj = tvCsqj;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvJsfw = tvJsfw;
    this.tvJskf = tvJskf;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvQyyxch = tvQyyxch;
    this.tvQyzxgl = tvQyzxgl;
    this.tvStartTime = tvStartTime;
    this.tvSwhyfw = tvSwhyfw;
    this.tvTg = tvTg;
    this.tvTgcp = tvTgcp;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
    this.tvYy1 = tvYy1;
    this.tvYy2 = tvYy2;
    this.tvYy3 = tvYy3;
    this.tvYy4 = tvYy4;
    this.tvYy5 = tvYy5;
    this.tvYy6 = tvYy6;
    this.tvYyglzx = tvYyglzx;
    this.tvYyxxzx = tvYyxxzx;
  }

  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated; the overloads without one
   * forward to them with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_syswtgbf and returns the binding created for it; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<ActivitySyswtgbfBinding>inflateInternal(inflater, R.layout.activity_syswtgbf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivitySyswtgbfBinding>inflateInternal(inflater, R.layout.activity_syswtgbf, null, false, component);
  }

  public static ActivitySyswtgbfBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyswtgbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_syswtgbf layout; the cast
    // narrows the result to this type.
    return (ActivitySyswtgbfBinding)bind(component, view, R.layout.activity_syswtgbf);
  }
}
