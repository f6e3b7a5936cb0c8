/*
 * Exposes the four views of the activity_xxfk_item layout as public final fields: a Button, two
 * EditTexts and a TextView. The static inflate and bind methods pass R.layout.activity_xxfk_item
 * to ViewDataBinding, which creates the concrete subclass that finds the views and calls the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ActivityXxfkItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editFknr;

  @NonNull
  public final EditText editSfhz;

  @NonNull
  public final TextView tvSfsj;

  /**
   * The two EditText parameters share a type, so passing editSfhz where editFknr is expected would
   * compile and swap the fields.
   */
  protected ActivityXxfkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFknr, EditText editSfhz, TextView tvSfsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFknr = editFknr;
    this.editSfhz = editSfhz;
    this.tvSfsj = tvSfsj;
  }

  @NonNull
  public static ActivityXxfkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXxfkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXxfkItemBinding>inflateInternal(inflater, R.layout.activity_xxfk_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXxfkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXxfkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityXxfkItemBinding>inflateInternal(inflater, R.layout.activity_xxfk_item, null, false, component);
  }

  public static ActivityXxfkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXxfkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects it to come from activity_xxfk_item.
    return (ActivityXxfkItemBinding)bind(component, view, R.layout.activity_xxfk_item);
  }
}
