/*
 * Declares the typed view references for the activity_zdzrxkf layout and the static entry points
 * that inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_zdzrxkf, which returns an instance typed as this class with the mapped views
 * passed to the protected constructor. bind does the same for a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil's default component.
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

/**
 * Abstract, so instances come from subclass constructors, which supply every view field from the
 * mapped slots.
 */
public abstract class ActivityZdzrxkfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editFwya;

  /**
   * Typed as TextView while the neighbouring edit fields are EditText, so getText here returns a
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editPssymc;

  @NonNull
  public final EditText editShdw;

  @NonNull
  public final EditText editXxdz;

  @NonNull
  public final EditText editYsdw;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXmmc;

  @NonNull
  public final TextView tvYyjgmc;

  @NonNull
  public final TextView tvZrcp;

  /**
   * Stores each view reference as passed; _localFieldCount sizes the observable-field tracking
   * that the superclass keeps.
   */
  protected ActivityZdzrxkfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFwya, TextView editFy, EditText editPssymc,
      EditText editShdw, EditText editXxdz, EditText editYsdw, TextView tvEndTime,
      TextView tvFwqy, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvLx,
      TextView tvStartTime, TextView tvXmmc, TextView tvYyjgmc, TextView tvZrcp) {
    // Must run first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFwya = editFwya;
    this.editFy = editFy;
    this.editPssymc = editPssymc;
    this.editShdw = editShdw;
    this.editXxdz = editXxdz;
    this.editYsdw = editYsdw;
    this.tvEndTime = tvEndTime;
    this.tvFwqy = tvFwqy;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvLx = tvLx;
    this.tvStartTime = tvStartTime;
    this.tvXmmc = tvXmmc;
    this.tvYyjgmc = tvYyjgmc;
    this.tvZrcp = tvZrcp;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal; null is allowed by the annotation.
   */
  @NonNull
  @Deprecated
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZdzrxkfBinding>inflateInternal(inflater, R.layout.activity_zdzrxkf, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZdzrxkfBinding>inflateInternal(inflater, R.layout.activity_zdzrxkf, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_zdzrxkf, using the default component.
   */
  public static ActivityZdzrxkfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdzrxkfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_zdzrxkf.
    return (ActivityZdzrxkfBinding)bind(component, view, R.layout.activity_zdzrxkf);
  }
}
