/*
 * Declares the public view handles for the activity_zxbg layout and the static ways to obtain
 * them. inflate creates the layout together with its binding through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree already inflated from that layout.
 * The handles are final and are set once by the protected constructor after the views have been
 * mapped. Overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class ActivityZxbgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBgmc;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvBlxx;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGljg;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJpxx;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvSjqy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWlxx;

  @NonNull
  public final TextView tvXgcp;

  @NonNull
  public final TextView tvYplx;

  /**
   * Parameters follow the field order. Callers must pass the views in exactly this order: fourteen
   * of them share the TextView type, so a swap still compiles but binds the wrong view.
   */
  protected ActivityZxbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBgmc, TextView editFy, TextView tvBlxx, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvGljg, TextView tvHtbh, TextView tvJpxx,
      TextView tvQt, TextView tvSjqy, TextView tvStartTime, TextView tvWlxx, TextView tvXgcp,
      TextView tvYplx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBgmc = editBgmc;
    this.editFy = editFy;
    this.tvBlxx = tvBlxx;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGljg = tvGljg;
    this.tvHtbh = tvHtbh;
    this.tvJpxx = tvJpxx;
    this.tvQt = tvQt;
    this.tvSjqy = tvSjqy;
    this.tvStartTime = tvStartTime;
    this.tvWlxx = tvWlxx;
    this.tvXgcp = tvXgcp;
    this.tvYplx = tvYplx;
  }

  /**
   * When attachToRoot is true the layout is added to root. Otherwise root, if given, only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, always with
   * R.layout.activity_zxbg.
   */
  @NonNull
  @Deprecated
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZxbgBinding>inflateInternal(inflater, R.layout.activity_zxbg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZxbgBinding>inflateInternal(inflater, R.layout.activity_zxbg, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_zxbg. The library returns the binding
   * it maps to that layout, cast to this type.
   */
  public static ActivityZxbgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZxbgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZxbgBinding)bind(component, view, R.layout.activity_zxbg);
  }
}
