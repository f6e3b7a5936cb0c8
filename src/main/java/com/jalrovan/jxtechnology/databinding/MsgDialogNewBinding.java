/*
 * Holds the four TextViews of msg_dialog_new (tvTitle, tvMsg, tvCancel and tvOk) and offers static
 * factories that inflate that layout or bind to an existing view. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass R.layout.msg_dialog_new to ViewDataBinding, which builds the concrete subclass.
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

public abstract class MsgDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is cancel, message, ok, title, and the subclass must supply views in that
   * order, not in the order they are mapped.
   */
  protected MsgDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMsg, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root straight away; otherwise root
    // only lends its layout parameters.
    return ViewDataBinding.<MsgDialogNewBinding>inflateInternal(inflater, R.layout.msg_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller decides where the returned root goes.
    return ViewDataBinding.<MsgDialogNewBinding>inflateInternal(inflater, R.layout.msg_dialog_new, null, false, component);
  }

  public static MsgDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast on the result requires a view inflated from msg_dialog_new.
    return (MsgDialogNewBinding)bind(component, view, R.layout.msg_dialog_new);
  }
}
