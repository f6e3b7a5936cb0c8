/*
 * Gives typed access to the single text view of the dialog_task_context layout. An instance comes
 * from inflating that layout or from binding a view already inflated from it. The inflate and bind
 * overloads without a component argument call their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class DialogTaskContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContext;

  /**
   * tvContext arrives already located in the inflated tree and stays fixed for the binding's
   * lifetime.
   */
  protected DialogTaskContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContext = tvContext;
  }

  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters and the result stays detached
    // from it.
    return ViewDataBinding.<DialogTaskContextBinding>inflateInternal(inflater, R.layout.dialog_task_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.<DialogTaskContextBinding>inflateInternal(inflater, R.layout.dialog_task_context, null, false, component);
  }

  public static DialogTaskContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_task_context, whose layout id selects this
    // binding type.
    return (DialogTaskContextBinding)bind(component, view, R.layout.dialog_task_context);
  }
}
