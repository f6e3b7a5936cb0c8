/*
 * Holds typed references to ten views of the activity_sjgjjxslt layout, plus static ways to obtain
 * them. The inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both with that layout id. The instance returned fills the view fields
 * through the protected constructor, so callers read views from it instead of looking them up by
 * id.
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

public abstract class ActivitySjgjjxsltBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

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
  public final TextView tvLtzt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Only a subclass can call this, and it must pass the views in exactly this parameter order;
   * each field is assigned once here and never changes.
   */
  protected ActivitySjgjjxsltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvDycp, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvHtbh, TextView tvLtzt, TextView tvStartTime, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvDycp = tvDycp;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvLtzt = tvLtzt;
    this.tvStartTime = tvStartTime;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySjgjjxsltBinding>inflateInternal(inflater, R.layout.activity_sjgjjxslt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySjgjjxsltBinding>inflateInternal(inflater, R.layout.activity_sjgjjxslt, null, false, component);
  }

  public static ActivitySjgjjxsltBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySjgjjxsltBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sjgjjxslt layout; the cast relies on the
    // returned binding being of this type.
    return (ActivitySjgjjxsltBinding)bind(component, view, R.layout.activity_sjgjjxslt);
  }
}
