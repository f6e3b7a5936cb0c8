/*
 * Gives typed, non-null access to five views of the activity_wjdy_item layout: one button, two
 * edit fields and two text views. The binding is created either by inflating that layout or by
 * binding a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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

public abstract class ActivityWjdyItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editDyrs;

  @NonNull
  public final EditText editDyzt;

  @NonNull
  public final TextView tvBfsj;

  @NonNull
  public final TextView tvTgjg;

  /**
   * Assigns each located view once to a final field. The component, root and local field count go
   * to the base class unchanged.
   */
  protected ActivityWjdyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editDyrs, EditText editDyzt, TextView tvBfsj, TextView tvTgjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editDyrs = editDyrs;
    this.editDyzt = editDyzt;
    this.tvBfsj = tvBfsj;
    this.tvTgjg = tvTgjg;
  }

  @NonNull
  public static ActivityWjdyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWjdyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWjdyItemBinding>inflateInternal(inflater, R.layout.activity_wjdy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWjdyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
   * gets no layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static ActivityWjdyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWjdyItemBinding>inflateInternal(inflater, R.layout.activity_wjdy_item, null, false, component);
  }

  public static ActivityWjdyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for activity_wjdy_item back to this type; the view must
   * come from that layout.
   */
  @Deprecated
  public static ActivityWjdyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWjdyItemBinding)bind(component, view, R.layout.activity_wjdy_item);
  }
}
