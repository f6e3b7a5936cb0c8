/*
 * Gives typed access to the four views of the dialog_rwjl_sl_pic layout: two images, a close image
 * and a title text. An instance comes either from inflating that layout or from binding a view
 * already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete binding. The view fields are final and set once, so
 * they keep pointing at the same views for the life of the binding.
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

public abstract class DialogRwjlSlPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected DialogRwjlSlPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, ImageView imgClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRwjlSlPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRwjlSlPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<DialogRwjlSlPicBinding>inflateInternal(inflater, R.layout.dialog_rwjl_sl_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRwjlSlPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRwjlSlPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container and its layout
    // parameters come only from the XML.
    return ViewDataBinding.<DialogRwjlSlPicBinding>inflateInternal(inflater, R.layout.dialog_rwjl_sl_pic, null, false, component);
  }

  public static DialogRwjlSlPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRwjlSlPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_rwjl_sl_pic, since the layout id
    // tells ViewDataBinding which binding to build.
    return (DialogRwjlSlPicBinding)bind(component, view, R.layout.dialog_rwjl_sl_pic);
  }
}
