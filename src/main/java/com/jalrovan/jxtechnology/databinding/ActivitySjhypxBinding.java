/*
 * Holds typed references to twelve views of the activity_sjhypx layout, plus static ways to obtain
 * them. The inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with that layout id. The instance returned fills the fields through
 * the protected constructor, so callers read views from it rather than searching the tree by id.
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

public abstract class ActivitySjhypxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  /**
   * The only field typed EditText; every other view field apart from btnCommit is a TextView.
   */
  @NonNull
  public final EditText editZbdw;

  @NonNull
  public final TextView tvDycp;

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
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgqy;

  @NonNull
  public final TextView tvZczt;

  /**
   * Callable only from a subclass, which must supply the views in exactly this order; each field
   * is assigned once here.
   */
  protected ActivitySjhypxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editZbdw, TextView tvDycp, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvStartTime, TextView tvTgjg,
      TextView tvTgqy, TextView tvZczt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editZbdw = editZbdw;
    this.tvDycp = tvDycp;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvTgjg = tvTgjg;
    this.tvTgqy = tvTgqy;
    this.tvZczt = tvZczt;
  }

  @NonNull
  public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySjhypxBinding>inflateInternal(inflater, R.layout.activity_sjhypx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so it is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySjhypxBinding>inflateInternal(inflater, R.layout.activity_sjhypx, null, false, component);
  }

  public static ActivitySjhypxBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySjhypxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sjhypx layout; the cast relies on the binding
    // found there being of this type.
    return (ActivitySjhypxBinding)bind(component, view, R.layout.activity_sjhypx);
  }
}
