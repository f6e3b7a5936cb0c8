/*
 * Declares the typed binding for the activity_swbf_rwjl_item layout, with four of its views held
 * as public final fields, and provides static factories that produce it. Each inflate overload
 * hands the layout id to inflateInternal. bind looks up the binding for an existing view and casts
 * it to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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

public abstract class ActivitySwbfRwjlItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBfr;

  @NonNull
  public final TextView tvBfsj;

  @NonNull
  public final TextView tvTgjg;

  /**
   * Subclasses must pass the views in this exact order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivitySwbfRwjlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText editBfr, TextView tvBfsj, TextView tvTgjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBfr = editBfr;
    this.tvBfsj = tvBfsj;
    this.tvTgjg = tvTgjg;
  }

  /**
   * Inflates activity_swbf_rwjl_item. When attachToRoot is false, root supplies only layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivitySwbfRwjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwbfRwjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwbfRwjlItemBinding>inflateInternal(inflater, R.layout.activity_swbf_rwjl_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySwbfRwjlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwbfRwjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwbfRwjlItemBinding>inflateInternal(inflater, R.layout.activity_swbf_rwjl_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_swbf_rwjl_item layout, because the result
   * is cast to this type.
   */
  public static ActivitySwbfRwjlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwbfRwjlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySwbfRwjlItemBinding)bind(component, view, R.layout.activity_swbf_rwjl_item);
  }
}
