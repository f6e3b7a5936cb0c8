/*
 * Holds typed references to ten views of the activity_sqnyljgqd layout, plus static ways to obtain
 * them. The inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with that layout id. The instance returned fills the fields through
 * the protected constructor, so callers use it instead of looking views up by id.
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

public abstract class ActivitySqnyljgqdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvCjjg;

  @NonNull
  public final TextView tvCjqy;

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

  /**
   * Only a subclass can call this, and it must pass the views in exactly this parameter order;
   * each field is set once here.
   */
  protected ActivitySqnyljgqdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvCjjg, TextView tvCjqy, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvCjjg = tvCjjg;
    this.tvCjqy = tvCjqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySqnyljgqdBinding>inflateInternal(inflater, R.layout.activity_sqnyljgqd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivitySqnyljgqdBinding>inflateInternal(inflater, R.layout.activity_sqnyljgqd, null, false, component);
  }

  public static ActivitySqnyljgqdBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySqnyljgqdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sqnyljgqd layout; the cast relies on the
    // binding found there being of this type.
    return (ActivitySqnyljgqdBinding)bind(component, view, R.layout.activity_sqnyljgqd);
  }
}
