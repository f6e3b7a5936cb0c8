/*
 * Exposes the views with ids in the activity_new_xxfk layout as final typed fields. Static
 * factories either inflate that layout or attach to a view already inflated from it.
 * ViewDataBinding builds the concrete subclass and passes the views it found to the protected
 * constructor, so the fields are set once and the class holds no other state.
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

public abstract class ActivityNewXxfkBinding extends ViewDataBinding {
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
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * View parameters follow the alphabetical order of the field names. The six TextViews share a
   * type, so a swapped pair still compiles and only shows up as the wrong view in a field.
   */
  protected ActivityNewXxfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnLookItem, EditText editFy, TextView tvBt, TextView tvCsqj,
      TextView tvEndTime, TextView tvFwqy, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnLookItem = btnLookItem;
    this.editFy = editFy;
    this.tvBt = tvBt;
    this.tvCsqj = tvCsqj;
    this.tvEndTime = tvEndTime;
    this.tvFwqy = tvFwqy;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityNewXxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewXxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_xxfk, adds it to root only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ActivityNewXxfkBinding>inflateInternal(inflater, R.layout.activity_new_xxfk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewXxfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewXxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNewXxfkBinding>inflateInternal(inflater, R.layout.activity_new_xxfk, null, false, component);
  }

  public static ActivityNewXxfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewXxfkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_new_xxfk instead of inflating it again.
    return (ActivityNewXxfkBinding)bind(component, view, R.layout.activity_new_xxfk);
  }
}
