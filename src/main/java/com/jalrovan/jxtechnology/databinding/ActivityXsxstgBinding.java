/*
 * Exposes the views of the activity_xsxstg layout as public final fields: one Button, two
 * EditTexts and twenty TextViews. One of these, editFy, is typed as a TextView despite its prefix.
 * The bindings of the layout's included sections are not exposed as fields of this class. The
 * static inflate and bind methods name R.layout.activity_xsxstg to ViewDataBinding, and the
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * overloads.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityXsxstgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Declared as a TextView, so callers get only TextView methods and cannot rely on EditText
   * behaviour without a cast.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editTgks;

  @NonNull
  public final EditText editTglj;

  @NonNull
  public final TextView tvCpzs;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvDyft;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGzh;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJhpt;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgjgqy;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  /**
   * Twenty-three views arrive in alphabetical field order. Since most are TextViews, the compiler
   * cannot catch a subclass that passes two of them swapped.
   */
  protected ActivityXsxstgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editTgks, EditText editTglj, TextView tvCpzs,
      TextView tvDy, TextView tvDyft, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvGzh, TextView tvHtbh, TextView tvJhpt, TextView tvKqfw, TextView tvPpxc,
      TextView tvQt, TextView tvStartTime, TextView tvTgcp, TextView tvTgjg, TextView tvTgjgqy,
      TextView tvTx, TextView tvXxsj, TextView tvYxgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgks = editTgks;
    this.editTglj = editTglj;
    this.tvCpzs = tvCpzs;
    this.tvDy = tvDy;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGzh = tvGzh;
    this.tvHtbh = tvHtbh;
    this.tvJhpt = tvJhpt;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
    this.tvTgjg = tvTgjg;
    this.tvTgjgqy = tvTgjgqy;
    this.tvTx = tvTx;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
  }

  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xsxstg and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityXsxstgBinding>inflateInternal(inflater, R.layout.activity_xsxstg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a window or parent.
    return ViewDataBinding.<ActivityXsxstgBinding>inflateInternal(inflater, R.layout.activity_xsxstg, null, false, component);
  }

  public static ActivityXsxstgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsxstgBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view; the cast expects the view to come from
    // activity_xsxstg.
    return (ActivityXsxstgBinding)bind(component, view, R.layout.activity_xsxstg);
  }
}
