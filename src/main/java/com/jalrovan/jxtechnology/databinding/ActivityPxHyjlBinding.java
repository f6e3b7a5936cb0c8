/*
 * An abstract binding for the activity_px_hyjl layout that holds nineteen views the layout
 * exposes. Its static methods either inflate that layout or wrap a view that is already inflated,
 * using the library's default component unless a component is given. A concrete subclass finds the
 * views and passes them to the constructor, which stores them after the parent class is set up.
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

public abstract class ActivityPxHyjlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editChrsNum;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editHyzt;

  @NonNull
  public final EditText editJtdz;

  @NonNull
  public final EditText editZjr;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGldx;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHydz;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSyqd;

  @NonNull
  public final TextView tvXfz;

  @NonNull
  public final TextView tvXgcp;

  @NonNull
  public final TextView tvYhry;

  @NonNull
  public final TextView tvZdjg;

  /**
   * Parameters follow the field order. The subclass supplies views by position, so reordering them
   * here without changing it would store the wrong views.
   */
  protected ActivityPxHyjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editChrsNum, TextView editFy, EditText editHyzt,
      EditText editJtdz, EditText editZjr, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvGldx, TextView tvHtbh, TextView tvHydz, TextView tvQt,
      TextView tvStartTime, TextView tvSyqd, TextView tvXfz, TextView tvXgcp, TextView tvYhry,
      TextView tvZdjg) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editChrsNum = editChrsNum;
    this.editFy = editFy;
    this.editHyzt = editHyzt;
    this.editJtdz = editJtdz;
    this.editZjr = editZjr;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGldx = tvGldx;
    this.tvHtbh = tvHtbh;
    this.tvHydz = tvHydz;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvSyqd = tvSyqd;
    this.tvXfz = tvXfz;
    this.tvXgcp = tvXgcp;
    this.tvYhry = tvYhry;
    this.tvZdjg = tvZdjg;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_px_hyjl and builds the binding for its root view.
    return ViewDataBinding.<ActivityPxHyjlBinding>inflateInternal(inflater, R.layout.activity_px_hyjl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPxHyjlBinding>inflateInternal(inflater, R.layout.activity_px_hyjl, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static ActivityPxHyjlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPxHyjlBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, and the result is cast to this type.
    return (ActivityPxHyjlBinding)bind(component, view, R.layout.activity_px_hyjl);
  }
}
