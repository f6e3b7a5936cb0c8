/*
 * Abstract binding for R.layout.activity_boss that exposes eleven views as final public fields,
 * among them five EditTexts, two ImageViews, two TextViews, an AppGetVerification and a Button. A
 * subclass supplies the views from the inflated tree. The static inflate and bind methods are how
 * callers obtain an instance, and all of them resolve to the same layout id.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;
import com.zcx.helper.view.AppGetVerification;

public abstract class ActivityBossBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppGetVerification btnGetVerify;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Receives views already cast by the subclass and assigns each once. The parameters run
   * alphabetically by field name, and the subclass call must match that order exactly.
   */
  protected ActivityBossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, AppGetVerification btnGetVerify, EditText editEmail, EditText editName,
      EditText editPhone, EditText editSfzh, EditText etVerify, ImageView imgSfzF,
      ImageView imgSfzZ, TextView tvFwqy, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnGetVerify = btnGetVerify;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSfzh = editSfzh;
    this.etVerify = etVerify;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.tvFwqy = tvFwqy;
    this.tvTgqy = tvTgqy;
  }

  /**
   * Inflates under root with the default DataBindingComponent; with attachToRoot false, the
   * returned root view is not yet added to root.
   */
  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_boss, using the default component. The cast in the
   * overload below assumes the view came from that layout.
   */
  public static ActivityBossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBossBinding)bind(component, view, R.layout.activity_boss);
  }
}
