/*
 * Exposes the views of the activity_xiangmu_add layout as public final fields: one Button, ten
 * EditTexts and four TextViews. Callers reach each view through its field instead of looking it up
 * by id. The static inflate and bind methods hand the layout resource id to ViewDataBinding, which
 * builds the concrete subclass; that subclass finds the views and passes them to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which make the base-class calls.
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

public abstract class ActivityXiangmuAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editSjr;

  @NonNull
  public final EditText editSjrdh;

  @NonNull
  public final EditText editSyb;

  @NonNull
  public final EditText editTbcj;

  @NonNull
  public final EditText editTbcp;

  @NonNull
  public final EditText editTbje;

  @NonNull
  public final EditText editXmjl;

  @NonNull
  public final EditText editXmjldh;

  @NonNull
  public final EditText editYjdz;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvTbsj;

  @NonNull
  public final TextView tvTbxm;

  @NonNull
  public final TextView tvYwbh;

  /**
   * Stores views already located by a subclass. The parameter order decides which view lands in
   * which field. Because most of the views share a type, a swapped pair would still compile and
   * bind the wrong widget.
   */
  protected ActivityXiangmuAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editSfzh, EditText editSjr, EditText editSjrdh, EditText editSyb,
      EditText editTbcj, EditText editTbcp, EditText editTbje, EditText editXmjl,
      EditText editXmjldh, EditText editYjdz, TextView tvQy, TextView tvTbsj, TextView tvTbxm,
      TextView tvYwbh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editSfzh = editSfzh;
    this.editSjr = editSjr;
    this.editSjrdh = editSjrdh;
    this.editSyb = editSyb;
    this.editTbcj = editTbcj;
    this.editTbcp = editTbcp;
    this.editTbje = editTbje;
    this.editXmjl = editXmjl;
    this.editXmjldh = editXmjldh;
    this.editYjdz = editYjdz;
    this.tvQy = tvQy;
    this.tvTbsj = tvTbsj;
    this.tvTbxm = tvTbxm;
    this.tvYwbh = tvYwbh;
  }

  @NonNull
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and, when attachToRoot is true, adds it to that parent before
    // the binding is returned.
    return ViewDataBinding.<ActivityXiangmuAddBinding>inflateInternal(inflater, R.layout.activity_xiangmu_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<ActivityXiangmuAddBinding>inflateInternal(inflater, R.layout.activity_xiangmu_add, null, false, component);
  }

  public static ActivityXiangmuAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiangmuAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_xiangmu_add instead of inflating a new one; the
    // cast expects the view to come from that layout.
    return (ActivityXiangmuAddBinding)bind(component, view, R.layout.activity_xiangmu_add);
  }
}
