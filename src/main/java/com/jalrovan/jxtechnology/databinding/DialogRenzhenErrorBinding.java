/*
 * Declares the title, error text, cancel and OK views of the dialog_renzhen_error layout, with
 * static inflate and bind entry points. inflate overloads create the layout and its binding
 * through ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component. The four
 * final handles are set once by the protected constructor.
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

public abstract class DialogRenzhenErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters in field order (cancel, error, OK, title). A reordered call still
   * compiles but binds the wrong views.
   */
  protected DialogRenzhenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvError, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenzhenErrorBinding>inflateInternal(inflater, R.layout.dialog_renzhen_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRenzhenErrorBinding>inflateInternal(inflater, R.layout.dialog_renzhen_error, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_renzhen_error.
   */
  public static DialogRenzhenErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenzhenErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenzhenErrorBinding)bind(component, view, R.layout.dialog_renzhen_error);
  }
}
