/*
 * Declares the view references of the activity_yzxctgbf layout and the static ways to obtain them.
 * The inflate overloads create the views from that layout, and bind attaches to a view tree that
 * is already inflated. Both routes call into ViewDataBinding with the same layout id, so the
 * object returned is a subclass instance that carries the fields below. The constructor only
 * stores the views it receives; finding them and rebinding are left to the subclass that calls it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityYzxctgbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editTgmb;

  @NonNull
  public final EditText editTgzt;

  @NonNull
  public final EditText editXmya;

  @NonNull
  public final EditText editXxdz;

  @NonNull
  public final TextView tvCpzz;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvDyft;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGlcp;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  /**
   * Views arrive by position in this fixed parameter order. Reordering the parameters without
   * reordering the subclass's casts would store views in the wrong fields.
   */
  protected ActivityYzxctgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editTgmb, EditText editTgzt, EditText editXmya,
      EditText editXxdz, TextView tvCpzz, TextView tvCsqy, TextView tvDyft, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvGlcp, TextView tvHtbh, TextView tvKqfw,
      TextView tvPpxc, TextView tvQt, TextView tvStartTime, TextView tvTgjg, TextView tvXxsj,
      TextView tvYxgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgmb = editTgmb;
    this.editTgzt = editTgzt;
    this.editXmya = editXmya;
    this.editXxdz = editXxdz;
    this.tvCpzz = tvCpzz;
    this.tvCsqy = tvCsqy;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGlcp = tvGlcp;
    this.tvHtbh = tvHtbh;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvTgjg = tvTgjg;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
  }

  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply to root and attachToRoot. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view to a parent
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_yzxctgbf and returns its binding. The component is passed through
    // so binding adapters can come from it instead of the default.
    return ViewDataBinding.<ActivityYzxctgbfBinding>inflateInternal(inflater, R.layout.activity_yzxctgbf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root gets no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityYzxctgbfBinding>inflateInternal(inflater, R.layout.activity_yzxctgbf, null, false, component);
  }

  public static ActivityYzxctgbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzxctgbfBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree of this layout. The cast assumes the view was
    // inflated from activity_yzxctgbf.
    return (ActivityYzxctgbfBinding)bind(component, view, R.layout.activity_yzxctgbf);
  }
}
