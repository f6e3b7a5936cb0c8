/*
 * Declares the typed view holder for the activity_jpfx_item layout and its static factories. The
 * inflate overloads pass R.layout.activity_jpfx_item to ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view tree, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies seven views through the
 * constructor.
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

/**
 * Exposes a button, four EditTexts and two TextViews from the layout as public final fields.
 */
public abstract class ActivityJpfxItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editCjr;

  @NonNull
  public final EditText editJpcj;

  @NonNull
  public final EditText editJpmc;

  @NonNull
  public final EditText editJpsj;

  @NonNull
  public final TextView tvBfsj;

  @NonNull
  public final TextView tvTgjg;

  /**
   * The parameters are in alphabetical order by field name. A subclass must pass the views in this
   * order, or the widgets land in the wrong fields.
   */
  protected ActivityJpfxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editCjr, EditText editJpcj, EditText editJpmc, EditText editJpsj,
      TextView tvBfsj, TextView tvTgjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editCjr = editCjr;
    this.editJpcj = editJpcj;
    this.editJpmc = editJpmc;
    this.editJpsj = editJpsj;
    this.tvBfsj = tvBfsj;
    this.tvTgjg = tvTgjg;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityJpfxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJpfxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_jpfx_item. component may be null.
    return ViewDataBinding.<ActivityJpfxItemBinding>inflateInternal(inflater, R.layout.activity_jpfx_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJpfxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, with null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityJpfxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJpfxItemBinding>inflateInternal(inflater, R.layout.activity_jpfx_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_jpfx_item, using the default component.
   */
  public static ActivityJpfxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from R.layout.activity_jpfx_item.
   */
  @Deprecated
  public static ActivityJpfxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJpfxItemBinding)bind(component, view, R.layout.activity_jpfx_item);
  }
}
