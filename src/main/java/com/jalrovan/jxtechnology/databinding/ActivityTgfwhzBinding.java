/*
 * Holds typed references to the views of the activity_tgfwhz layout and offers static ways to
 * obtain them, either by inflating that layout through inflateInternal or by attaching to an
 * already inflated view through bind. Each entry point without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so every path
 * ends in the ViewDataBinding base class. The class is abstract with a protected constructor, so a
 * subclass supplies the views once they have been located.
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

public abstract class ActivityTgfwhzBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Stores each view exactly once in a final, non-null field, so callers can use the fields
   * without checks for the life of the binding. _localFieldCount reaches the base class unchanged.
   */
  protected ActivityTgfwhzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvHtbh, TextView tvSjcpmc, TextView tvStartTime, TextView tvTgjg, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvStartTime = tvStartTime;
    this.tvTgjg = tvTgjg;
    this.tvTgqy = tvTgqy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTgfwhzBinding>inflateInternal(inflater, R.layout.activity_tgfwhz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTgfwhzBinding>inflateInternal(inflater, R.layout.activity_tgfwhz, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_tgfwhz. The cast relies on the base bind
   * call returning a binding for that layout.
   */
  public static ActivityTgfwhzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTgfwhzBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTgfwhzBinding)bind(component, view, R.layout.activity_tgfwhz);
  }
}
