/*
 * Holds typed references to the views in the activity_qyztbyj layout and offers static factories
 * to get them. The ten public final fields are one button and nine text views. The factories
 * either inflate that layout or wrap a view that already shows it. Every factory ends in
 * ViewDataBinding, which returns a concrete subclass, so callers only ever see this abstract type.
 * The overloads without a component argument fill in the default binding component from
 * DataBindingUtil.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityQyztbyjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvSjcpmc;

  @NonNull
  public final TextView tvSjjg;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZtbfw;

  /**
   * The fields are final, so this constructor is their only setter. Nine arguments share the
   * TextView type, so a swapped order would still compile but wire the wrong views.
   */
  protected ActivityQyztbyjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvHtbh, TextView tvSjcpmc, TextView tvSjjg, TextView tvStartTime, TextView tvZtbfw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvZtbfw = tvZtbfw;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQyztbyjBinding>inflateInternal(inflater, R.layout.activity_qyztbyj, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQyztbyjBinding>inflateInternal(inflater, R.layout.activity_qyztbyj, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_qyztbyj instead of inflating a new one. The cast
   * assumes the view came from that layout.
   */
  public static ActivityQyztbyjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQyztbyjBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQyztbyjBinding)bind(component, view, R.layout.activity_qyztbyj);
  }
}
