/*
 * Declares the typed view holder for the activity_jclctgbf layout and the static factories that
 * create it. Each inflate overload ends up in ViewDataBinding.inflateInternal with
 * R.layout.activity_jclctgbf. Each bind overload attaches to a view tree that is already inflated.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated variant, so both paths produce the same result. The concrete subclass supplies
 * the views through the protected constructor.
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
 * Abstract base that exposes seventeen id'd views of the layout as public final fields. Callers
 * read and write the widgets through these fields.
 */
public abstract class ActivityJclctgbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final EditText editTgks;

  @NonNull
  public final TextView tvCpxc;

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
  public final TextView tvTgqy;

  @NonNull
  public final TextView tvXxsj;

  /**
   * The views arrive in alphabetical order by field name, from btnCommit to tvXxsj, and the
   * subclass must pass its slots in exactly this order. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ActivityJclctgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFy, EditText editTgks, TextView tvCpxc, TextView tvDyft,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvKqfw,
      TextView tvPpxc, TextView tvQt, TextView tvStartTime, TextView tvTgcp, TextView tvTgjg,
      TextView tvTgqy, TextView tvXxsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgks = editTgks;
    this.tvCpxc = tvCpxc;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
    this.tvTgjg = tvTgjg;
    this.tvTgqy = tvTgqy;
    this.tvXxsj = tvXxsj;
  }

  /**
   * Inflates activity_jclctgbf. With attachToRoot false, root only supplies layout parameters and
   * the returned root view is left unattached.
   */
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by both three-argument paths. component may be null when no custom DataBindingComponent
   * is in use.
   */
  @NonNull
  @Deprecated
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJclctgbfBinding>inflateInternal(inflater, R.layout.activity_jclctgbf, root, attachToRoot, component);
  }

  /**
   * For use when there is no parent yet. It inflates without a parent or layout parameters.
   */
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so the new view tree is never added to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJclctgbfBinding>inflateInternal(inflater, R.layout.activity_jclctgbf, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_jclctgbf, using the default component.
   */
  public static ActivityJclctgbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.activity_jclctgbf. A binding for a different
   * layout would fail here.
   */
  @Deprecated
  public static ActivityJclctgbfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJclctgbfBinding)bind(component, view, R.layout.activity_jclctgbf);
  }
}
