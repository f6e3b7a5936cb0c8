/*
 * Gives typed access to the views of the activity_new_jpfx layout: two buttons, one EditText and
 * twelve TextViews, each in a final field that the subclass constructor assigns once. Callers
 * either inflate the layout through the data-binding library or bind to an existing root view.
 * Both routes hand back the concrete subclass the library creates for this layout id. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class ActivityNewJpfxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLookItem;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final TextView tvCsqj;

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
  public final TextView tvXgcp;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  /**
   * The subclass must supply the views in this name-sorted parameter order; a misordered pair of
   * TextViews would compile and show data in the wrong place.
   */
  protected ActivityNewJpfxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnLookItem, EditText editFy, TextView tvCsqj, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvKqfw, TextView tvPpxc,
      TextView tvQt, TextView tvStartTime, TextView tvXgcp, TextView tvXxsj, TextView tvYxgt) {
    // 0 is passed for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnLookItem = btnLookItem;
    this.editFy = editFy;
    this.tvCsqj = tvCsqj;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvXgcp = tvXgcp;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
  }

  @NonNull
  public static ActivityNewJpfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJpfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout params unless attachToRoot is true, in which case the new
    // view is also added to it, as with LayoutInflater.
    return ViewDataBinding.<ActivityNewJpfxBinding>inflateInternal(inflater, R.layout.activity_new_jpfx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewJpfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJpfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityNewJpfxBinding>inflateInternal(inflater, R.layout.activity_new_jpfx, null, false, component);
  }

  public static ActivityNewJpfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewJpfxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewJpfxBinding)bind(component, view, R.layout.activity_new_jpfx);
  }
}
