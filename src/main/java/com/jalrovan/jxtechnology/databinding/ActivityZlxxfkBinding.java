/*
 * Declares eight typed view references for the activity_zlxxfk layout and the static entry points
 * that inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_zlxxfk, which returns an instance typed as this class with the mapped views
 * passed to the protected constructor. bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component.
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
 * Abstract, so instances come from subclass constructors, which supply every view field.
 */
public abstract class ActivityZlxxfkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as TextView despite its name, so getText returns a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyjg;

  @NonNull
  public final TextView tvDyqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores each reference as passed; _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected ActivityZlxxfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvDycp, TextView tvDyjg, TextView tvDyqy,
      TextView tvEndTime, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvDyqy = tvDyqy;
    this.tvEndTime = tvEndTime;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZlxxfkBinding>inflateInternal(inflater, R.layout.activity_zlxxfk, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned tree is detached.
   */
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZlxxfkBinding>inflateInternal(inflater, R.layout.activity_zlxxfk, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_zlxxfk, using the default component.
   */
  public static ActivityZlxxfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZlxxfkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_zlxxfk.
    return (ActivityZlxxfkBinding)bind(component, view, R.layout.activity_zlxxfk);
  }
}
