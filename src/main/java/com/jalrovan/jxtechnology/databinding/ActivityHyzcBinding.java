/*
 * Gives typed access to the views of the activity_hyzc layout: two text inputs, nineteen text
 * views and one commit button, each held in a public final field. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.activity_hyzc, which builds the concrete subclass.
 * That subclass passes the views it found into the protected constructor, so every field is
 * assigned there once and never replaced.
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

public abstract class ActivityHyzcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final EditText editZczt;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvHyxw;

  @NonNull
  public final TextView tvJgzc;

  @NonNull
  public final TextView tvLxzc;

  @NonNull
  public final TextView tvQtSjfw;

  @NonNull
  public final TextView tvQtYwxg;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvSjcp;

  @NonNull
  public final TextView tvSjjg;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYb;

  @NonNull
  public final TextView tvYyzc;

  @NonNull
  public final TextView tvZtb;

  /**
   * Parameters are ordered alphabetically by field name and assigned one to one. A subclass
   * passing two TextViews in swapped positions would still compile, but would bind each field to
   * the other view.
   */
  protected ActivityHyzcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFy, EditText editZczt, TextView tvCp, TextView tvCsqy,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvHy,
      TextView tvHyxw, TextView tvJgzc, TextView tvLxzc, TextView tvQtSjfw, TextView tvQtYwxg,
      TextView tvQy, TextView tvSjcp, TextView tvSjjg, TextView tvStartTime, TextView tvYb,
      TextView tvYyzc, TextView tvZtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editZczt = editZczt;
    this.tvCp = tvCp;
    this.tvCsqy = tvCsqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvHy = tvHy;
    this.tvHyxw = tvHyxw;
    this.tvJgzc = tvJgzc;
    this.tvLxzc = tvLxzc;
    this.tvQtSjfw = tvQtSjfw;
    this.tvQtYwxg = tvQtYwxg;
    this.tvQy = tvQy;
    this.tvSjcp = tvSjcp;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvYb = tvYb;
    this.tvYyzc = tvYyzc;
    this.tvZtb = tvZtb;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the tree is returned unattached
   * and root only lends layout parameters.
   */
  @NonNull
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyzcBinding>inflateInternal(inflater, R.layout.activity_hyzc, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, delegating to the two-argument form with the default component.
   */
  @NonNull
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHyzcBinding>inflateInternal(inflater, R.layout.activity_hyzc, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an activity_hyzc tree.
   */
  public static ActivityHyzcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type; the layout id decides which concrete binding is
   * created.
   */
  @Deprecated
  public static ActivityHyzcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHyzcBinding)bind(component, view, R.layout.activity_hyzc);
  }
}
