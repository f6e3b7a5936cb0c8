/*
 * Holds typed references to the views in the activity_sczxdy layout and offers static factories to
 * get them. The twelve public final fields are one button, two editable text fields and nine text
 * views. The factories either inflate the layout or wrap a view that already shows it. Each path
 * ends in ViewDataBinding, which returns a concrete subclass, so callers work only with this
 * abstract type. The overloads without a component use the default component from DataBindingUtil.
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

public abstract class ActivitySczxdyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editDyrc;

  /**
   * Only editDyrc and editDyzt are typed as EditText, so these two give editable-text methods
   * without a cast.
   */
  @NonNull
  public final EditText editDyzt;

  /**
   * Declared as TextView despite its prefix, so EditText methods need a cast.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyjg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The fields are final, so this constructor is their only setter. Several arguments share a
   * type, so reordering them would compile but bind the wrong views.
   */
  protected ActivitySczxdyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editDyrc, EditText editDyzt, TextView editFy, TextView tvCsqj,
      TextView tvDycp, TextView tvDyjg, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editDyrc = editDyrc;
    this.editDyzt = editDyzt;
    this.editFy = editFy;
    this.tvCsqj = tvCsqj;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySczxdyBinding>inflateInternal(inflater, R.layout.activity_sczxdy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is placed
   * in a container.
   */
  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySczxdyBinding>inflateInternal(inflater, R.layout.activity_sczxdy, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_sczxdy. The cast assumes it came from that
   * layout.
   */
  public static ActivitySczxdyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySczxdyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySczxdyBinding)bind(component, view, R.layout.activity_sczxdy);
  }
}
