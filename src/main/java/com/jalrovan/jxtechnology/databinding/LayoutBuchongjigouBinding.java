/*
 * Gives typed access to the single EditText of the layout_buchongjigou layout. An instance comes
 * from inflating that layout or from binding a view already inflated from it. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * twins. Those twins pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class LayoutBuchongjigouBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBcjg;

  /**
   * editBcjg is found before this constructor runs and is kept for the binding's whole life.
   */
  protected LayoutBuchongjigouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBcjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBcjg = editBcjg;
  }

  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only informs layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<LayoutBuchongjigouBinding>inflateInternal(inflater, R.layout.layout_buchongjigou, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller owns attaching the returned root.
    return ViewDataBinding.<LayoutBuchongjigouBinding>inflateInternal(inflater, R.layout.layout_buchongjigou, null, false, component);
  }

  public static LayoutBuchongjigouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuchongjigouBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_buchongjigou, because the layout id determines
    // the binding that is built.
    return (LayoutBuchongjigouBinding)bind(component, view, R.layout.layout_buchongjigou);
  }
}
