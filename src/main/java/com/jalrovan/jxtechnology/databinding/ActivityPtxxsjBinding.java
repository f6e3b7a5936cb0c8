/*
 * Exposes the views with ids in the activity_ptxxsj layout as final typed fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. ViewDataBinding creates
 * the concrete subclass and passes the views it found to the protected constructor, so the fields
 * are fixed once built.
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

public abstract class ActivityPtxxsjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBz;

  /**
   * editFy is typed as TextView here, unlike editBz, so only TextView methods are available on it
   * without a cast.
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
  public final TextView tvXxcjfw;

  /**
   * Parameters follow the alphabetical order of the field names. Nine of them are TextViews, so
   * swapping two still compiles but fills the wrong field.
   */
  protected ActivityPtxxsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBz, TextView editFy, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc, TextView tvSjjg, TextView tvStartTime,
      TextView tvXxcjfw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBz = editBz;
    this.editFy = editFy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvXxcjfw = tvXxcjfw;
  }

  @NonNull
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ptxxsj, attaches it to root only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<ActivityPtxxsjBinding>inflateInternal(inflater, R.layout.activity_ptxxsj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPtxxsjBinding>inflateInternal(inflater, R.layout.activity_ptxxsj, null, false, component);
  }

  public static ActivityPtxxsjBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_ptxxsj instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtxxsjBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPtxxsjBinding)bind(component, view, R.layout.activity_ptxxsj);
  }
}
