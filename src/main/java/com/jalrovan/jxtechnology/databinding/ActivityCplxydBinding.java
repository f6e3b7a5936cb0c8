/*
 * Gives typed access to the views of the activity_cplxyd layout. The inflate overloads build the
 * view tree from that layout, and the bind overloads attach to a tree that already exists. Both
 * hand off to ViewDataBinding, which creates the concrete subclass; that subclass passes the views
 * it located into the protected constructor. Each view lands in a public final field that is set
 * once there, so callers reach the seven text inputs, eight text views and commit button directly,
 * without looking them up.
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

public abstract class ActivityCplxydBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAllPrice;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editFy;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPssymc;

  @NonNull
  public final EditText editSinglePrice;

  @NonNull
  public final EditText editYd;

  @NonNull
  public final TextView tvCjjg;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyqy;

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
   * Called only by a subclass that has already found and cast the views. _localFieldCount is
   * passed on to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityCplxydBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editAllPrice, EditText editDes, EditText editFy,
      EditText editNum, EditText editPssymc, EditText editSinglePrice, EditText editYd,
      TextView tvCjjg, TextView tvDycp, TextView tvDyqy, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAllPrice = editAllPrice;
    this.editDes = editDes;
    this.editFy = editFy;
    this.editNum = editNum;
    this.editPssymc = editPssymc;
    this.editSinglePrice = editSinglePrice;
    this.editYd = editYd;
    this.tvCjjg = tvCjjg;
    this.tvDycp = tvDycp;
    this.tvDyqy = tvDyqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the returned tree is left unattached.
   */
  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCplxydBinding>inflateInternal(inflater, R.layout.activity_cplxyd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCplxydBinding>inflateInternal(inflater, R.layout.activity_cplxyd, null, false, component);
  }

  /**
   * Wraps an already inflated view, again with the default component. The view is expected to be
   * the root of an activity_cplxyd tree.
   */
  public static ActivityCplxydBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCplxydBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCplxydBinding)bind(component, view, R.layout.activity_cplxyd);
  }
}
