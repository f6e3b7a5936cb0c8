/*
 * Gives typed access to four views of the dialog_zjjx layout: a close image, the imgErweima image,
 * and two text views, tvOk and tvTell. An instance comes either from inflating the layout or from
 * binding a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins. Those twins pass
 * R.layout.dialog_zjjx to ViewDataBinding to build the concrete binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class DialogZjjxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTell;

  /**
   * Stores views the subclass has already looked up; the final fields never change afterwards.
   */
  protected DialogZjjxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgErweima, TextView tvOk, TextView tvTell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgErweima = imgErweima;
    this.tvOk = tvOk;
    this.tvTell = tvTell;
  }

  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, provides layout parameters; it receives the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogZjjxBinding>inflateInternal(inflater, R.layout.dialog_zjjx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching and sizing the returned root is up to the caller.
    return ViewDataBinding.<DialogZjjxBinding>inflateInternal(inflater, R.layout.dialog_zjjx, null, false, component);
  }

  public static DialogZjjxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZjjxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_zjjx, because that layout id
    // decides which binding is created.
    return (DialogZjjxBinding)bind(component, view, R.layout.dialog_zjjx);
  }
}
