/*
 * Typed handle for the activity_blsj_item layout, exposing a commit button, three EditTexts, a
 * RadioGroup with two RadioButtons and one TextView as final fields set by a generated subclass.
 * The inflate overloads build the tree from the fixed layout id, and bind reuses an existing view.
 * Both use DataBindingUtil's default component when none is passed.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityBlsjItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBs;

  @NonNull
  public final EditText editBy;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnBoy;

  @NonNull
  public final RadioButton rbtnGirl;

  @NonNull
  public final TextView tvSjsj;

  /**
   * Views are taken in alphabetical order of their field names, and the subclass must pass them in
   * that same order.
   */
  protected ActivityBlsjItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBs, EditText editBy, EditText editName,
      RadioGroup radioGroup, RadioButton rbtnBoy, RadioButton rbtnGirl, TextView tvSjsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBs = editBs;
    this.editBy = editBy;
    this.editName = editName;
    this.radioGroup = radioGroup;
    this.rbtnBoy = rbtnBoy;
    this.rbtnGirl = rbtnGirl;
    this.tvSjsj = tvSjsj;
  }

  @NonNull
  public static ActivityBlsjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlsjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; attachToRoot chooses whether root becomes the parent.
    return ViewDataBinding.<ActivityBlsjItemBinding>inflateInternal(inflater, R.layout.activity_blsj_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlsjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlsjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityBlsjItemBinding>inflateInternal(inflater, R.layout.activity_blsj_item, null, false, component);
  }

  public static ActivityBlsjItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlsjItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from this layout.
    return (ActivityBlsjItemBinding)bind(component, view, R.layout.activity_blsj_item);
  }
}
