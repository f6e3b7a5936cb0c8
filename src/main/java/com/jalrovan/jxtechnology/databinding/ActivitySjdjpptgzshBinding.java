/*
 * Holds typed references to the views in the activity_sjdjpptgzsh layout and offers static
 * factories for them. The ten public final fields are one button, one editable text field and
 * eight text views. The factories inflate the layout or wrap a view that already shows it. Every
 * path ends in ViewDataBinding, which returns a concrete subclass. The overloads without a
 * component use the default component from DataBindingUtil.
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

public abstract class ActivitySjdjpptgzshBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as TextView despite its prefix, while editZbdw is the only EditText here.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editZbdw;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGljg;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZshzt;

  /**
   * The fields are final, so this constructor is their only setter. Eight arguments share the
   * TextView type, so a reordering would compile yet bind the wrong views.
   */
  protected ActivitySjdjpptgzshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editZbdw, TextView tvCsqy, TextView tvDycp,
      TextView tvEndTime, TextView tvGljg, TextView tvHtbh, TextView tvStartTime,
      TextView tvZshzt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editZbdw = editZbdw;
    this.tvCsqy = tvCsqy;
    this.tvDycp = tvDycp;
    this.tvEndTime = tvEndTime;
    this.tvGljg = tvGljg;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvZshzt = tvZshzt;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySjdjpptgzshBinding>inflateInternal(inflater, R.layout.activity_sjdjpptgzsh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is placed.
   */
  @NonNull
  public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySjdjpptgzshBinding>inflateInternal(inflater, R.layout.activity_sjdjpptgzsh, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sjdjpptgzsh. The cast assumes the view came from
   * that layout.
   */
  public static ActivitySjdjpptgzshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySjdjpptgzshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySjdjpptgzshBinding)bind(component, view, R.layout.activity_sjdjpptgzsh);
  }
}
