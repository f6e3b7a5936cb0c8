/*
 * Exposes the views with ids in the activity_new_wjdy layout as typed public fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Both routes go through ViewDataBinding, which builds the concrete subclass and hands the views
 * it found to the protected constructor. The fields are final, so they are fixed from construction
 * on. Callers pick one inflate or bind method and then read the fields; the class keeps no other
 * state.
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

public abstract class ActivityNewWjdyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLookItem;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSyqd;

  @NonNull
  public final TextView tvXfz;

  @NonNull
  public final TextView tvYhry;

  @NonNull
  public final TextView tvZdjg;

  /**
   * The view parameters follow the alphabetical order of the field names. Thirteen of them share
   * the TextView type, so a caller that swaps two gets no compile error, only the wrong view in a
   * field.
   */
  protected ActivityNewWjdyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnLookItem, EditText editFy, TextView tvDycp, TextView tvDyqy,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvHz,
      TextView tvQt, TextView tvStartTime, TextView tvSyqd, TextView tvXfz, TextView tvYhry,
      TextView tvZdjg) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityNewWjdyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnLookItem = btnLookItem;
    this.editFy = editFy;
    this.tvDycp = tvDycp;
    this.tvDyqy = tvDyqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvHz = tvHz;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvSyqd = tvSyqd;
    this.tvXfz = tvXfz;
    this.tvYhry = tvYhry;
    this.tvZdjg = tvZdjg;
  }

  @NonNull
  public static ActivityNewWjdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWjdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_wjdy, adds it to root only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityNewWjdyBinding>inflateInternal(inflater, R.layout.activity_new_wjdy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWjdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWjdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached and the caller must
    // place the returned root view itself.
    return ViewDataBinding.<ActivityNewWjdyBinding>inflateInternal(inflater, R.layout.activity_new_wjdy, null, false, component);
  }

  public static ActivityNewWjdyBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_new_wjdy, rather than
    // inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWjdyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewWjdyBinding)bind(component, view, R.layout.activity_new_wjdy);
  }
}
