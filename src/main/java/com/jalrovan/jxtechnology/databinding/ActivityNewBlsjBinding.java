/*
 * Gives typed access to the views of the activity_new_blsj layout: two buttons, one EditText and
 * eight TextViews, held in final fields that only the subclass constructor fills. The inflate
 * methods create the layout through the data-binding library, and the bind methods wrap a root
 * view that was already inflated. Either way, the object returned is the concrete subclass the
 * library builds for this layout id, seen as this abstract type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class ActivityNewBlsjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLookItem;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Each argument is a view the subclass has already located, and the parameters are sorted by
   * name. The subclass must pass views in exactly this order: swapping two TextView arguments
   * would still compile and would put a view in the wrong field.
   */
  protected ActivityNewBlsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnLookItem, EditText editFy, TextView tvBt, TextView tvCsqj,
      TextView tvEndTime, TextView tvFwqy, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvStartTime) {
    // The subclass passes 0 as _localFieldCount, meaning no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnLookItem = btnLookItem;
    this.editFy = editFy;
    this.tvBt = tvBt;
    this.tvCsqj = tvCsqj;
    this.tvEndTime = tvEndTime;
    this.tvFwqy = tvFwqy;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityNewBlsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBlsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewBlsjBinding>inflateInternal(inflater, R.layout.activity_new_blsj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewBlsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBlsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is not
    // attached, so the caller must place it.
    return ViewDataBinding.<ActivityNewBlsjBinding>inflateInternal(inflater, R.layout.activity_new_blsj, null, false, component);
  }

  public static ActivityNewBlsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewBlsjBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewBlsjBinding)bind(component, view, R.layout.activity_new_blsj);
  }
}
