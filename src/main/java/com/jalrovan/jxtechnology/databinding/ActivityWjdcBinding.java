/*
 * Holds final references to 21 views of the activity_wjdc layout: one Button, one EditText, one
 * LinearLayout and eighteen TextViews. It offers the usual inflate and bind factories. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_wjdc. The
 * constructor is protected, so callers obtain instances through these factories.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityWjdcBinding extends ViewDataBinding {
  /**
   * The 21 view parameters follow alphabetical field order, and eighteen share the TextView type.
   * Swapping two of them in a subclass compiles but wires the wrong views.
   */
  protected ActivityWjdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editDyrc, TextView editFy, LinearLayout layoutFws,
      TextView tvDycp, TextView tvDyjg, TextView tvDyqy, TextView tvDyzt, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvHz, TextView tvName1,
      TextView tvQt, TextView tvStartTime, TextView tvSyqd, TextView tvXfz, TextView tvXing1,
      TextView tvYhry, TextView tvZdjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editDyrc = editDyrc;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvDyqy = tvDyqy;
    this.tvDyzt = tvDyzt;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvHz = tvHz;
    this.tvName1 = tvName1;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvSyqd = tvSyqd;
    this.tvXfz = tvXfz;
    this.tvXing1 = tvXing1;
    this.tvYhry = tvYhry;
    this.tvZdjg = tvZdjg;
  }

  public final Button btnCommit;

  public final EditText editDyrc;

  /**
   * Typed as TextView, not EditText, so only TextView methods are available on it without a cast.
   */
  public final TextView editFy;

  /**
   * A container rather than a single widget; none of its children are exposed as fields here.
   */
  public final LinearLayout layoutFws;

  public final TextView tvDycp;

  public final TextView tvDyjg;

  public final TextView tvDyqy;

  public final TextView tvDyzt;

  public final TextView tvEndTime;

  public final TextView tvFwqybs;

  public final TextView tvFwsbs;

  public final TextView tvHtbh;

  public final TextView tvHz;

  public final TextView tvName1;

  public final TextView tvQt;

  public final TextView tvStartTime;

  public final TextView tvSyqd;

  public final TextView tvXfz;

  public final TextView tvXing1;

  public final TextView tvYhry;

  public final TextView tvZdjg;

  /**
   * Preferred inflate entry point. attachToRoot decides whether the new tree is added to root or
   * root only supplies layout parameters.
   */
  public static ActivityWjdcBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWjdcBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWjdcBinding>inflateInternal(inflater, R.layout.activity_wjdc, root, attachToRoot, component);
  }

  public static ActivityWjdcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWjdcBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and must be
    // added by the caller.
    return ViewDataBinding.<ActivityWjdcBinding>inflateInternal(inflater, R.layout.activity_wjdc, null, false, component);
  }

  public static ActivityWjdcBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWjdcBinding bind(View view, Object component) {
    // Looks up the binding by the activity_wjdc layout id and casts it, so the view should be the
    // root of that layout.
    return (ActivityWjdcBinding)bind(component, view, R.layout.activity_wjdc);
  }
}
