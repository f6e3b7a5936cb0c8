/*
 * Declares the typed view references for the activity_zljblxxfk layout and the static entry points
 * that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_zljblxxfk, which returns an instance typed as this class whose constructor
 * receives the mapped views. bind wraps a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default one.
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

/**
 * Abstract, so instances come from subclass constructors, which fill every field from mapped
 * slots.
 */
public abstract class ActivityZljblxxfkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as TextView despite its name, so getText returns a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvCpmc;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZdjg;

  /**
   * Each reference is stored as passed; _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected ActivityZljblxxfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvCpmc, TextView tvCsqy, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvStartTime, TextView tvZdjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvCpmc = tvCpmc;
    this.tvCsqy = tvCsqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvZdjg = tvZdjg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal as given; null is allowed by the annotation.
   */
  @NonNull
  @Deprecated
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZljblxxfkBinding>inflateInternal(inflater, R.layout.activity_zljblxxfk, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZljblxxfkBinding>inflateInternal(inflater, R.layout.activity_zljblxxfk, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_zljblxxfk, using the default component.
   */
  public static ActivityZljblxxfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZljblxxfkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_zljblxxfk.
    return (ActivityZljblxxfkBinding)bind(component, view, R.layout.activity_zljblxxfk);
  }
}
