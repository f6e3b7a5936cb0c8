/*
 * An abstract binding for the activity_pxhy_item layout that holds six views exposed by id: one
 * button, three editable fields and two text views. Its static methods inflate the layout or bind
 * an existing root view, using the default component unless a component is passed. A concrete
 * subclass supplies the views to the constructor, which stores them after the parent is set up.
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

public abstract class ActivityPxhyItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editChrs;

  @NonNull
  public final EditText editHydz;

  @NonNull
  public final EditText editZjr;

  @NonNull
  public final TextView tvHysj;

  @NonNull
  public final TextView tvTgjg;

  /**
   * The subclass passes views by position, so parameter order here and its argument order must
   * change together.
   */
  protected ActivityPxhyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editChrs, EditText editHydz, EditText editZjr, TextView tvHysj,
      TextView tvTgjg) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editChrs = editChrs;
    this.editHydz = editHydz;
    this.editZjr = editZjr;
    this.tvHysj = tvHysj;
    this.tvTgjg = tvTgjg;
  }

  /**
   * When attachToRoot is false, root is used only for layout params.
   */
  @NonNull
  public static ActivityPxhyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPxhyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pxhy_item and creates the binding for its root view.
    return ViewDataBinding.<ActivityPxhyItemBinding>inflateInternal(inflater, R.layout.activity_pxhy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPxhyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPxhyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPxhyItemBinding>inflateInternal(inflater, R.layout.activity_pxhy_item, null, false, component);
  }

  /**
   * For a view that is already this layout's root; nothing new is inflated.
   */
  public static ActivityPxhyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPxhyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result.
    return (ActivityPxhyItemBinding)bind(component, view, R.layout.activity_pxhy_item);
  }
}
