/*
 * Gives typed access to the views of the activity_enterprise layout. Besides text inputs and image
 * views, it holds the project's TagFlowLayout tag groups and six RecyclerView lists. Every inflate
 * and bind overload resolves to ViewDataBinding with R.layout.activity_enterprise, which builds
 * the concrete subclass. That subclass passes the views it found into the protected constructor,
 * where each is stored once in a public final field that callers use to fill in or read back the
 * form.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout;

public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBfcPhone;

  @NonNull
  public final EditText editBscName;

  @NonNull
  public final EditText editCwdh;

  @NonNull
  public final EditText editCwxm;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFwdx;

  @NonNull
  public final EditText editKhh;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editQyName;

  @NonNull
  public final EditText editScly;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editSh;

  @NonNull
  public final EditText editTgcp;

  @NonNull
  public final EditText editTgqd;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final ImageView imgYyzz;

  /**
   * Only the reference is held here; no adapter or layout manager is set on it in this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewBgcs;

  @NonNull
  public final RecyclerView recyclerViewCbzm;

  @NonNull
  public final RecyclerView recyclerViewKhxkz;

  @NonNull
  public final RecyclerView recyclerViewQtbc;

  @NonNull
  public final RecyclerView recyclerViewXydj;

  @NonNull
  public final RecyclerView recyclerViewZlht;

  @NonNull
  public final TagFlowLayout tagQdlx;

  @NonNull
  public final TagFlowLayout tagTglx;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must cast and pass its
   * slots in exactly this order. A swapped pair of same-typed views would still compile and
   * silently bind each field to the wrong view.
   */
  protected ActivityEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBank, EditText editBfcPhone, EditText editBscName,
      EditText editCwdh, EditText editCwxm, EditText editEmail, EditText editFwdx,
      EditText editKhh, EditText editName, EditText editQyName, EditText editScly,
      EditText editSfzh, EditText editSh, EditText editTgcp, EditText editTgqd, ImageView imgSfzF,
      ImageView imgSfzZ, ImageView imgYyzz, RecyclerView recyclerViewBgcs,
      RecyclerView recyclerViewCbzm, RecyclerView recyclerViewKhxkz,
      RecyclerView recyclerViewQtbc, RecyclerView recyclerViewXydj, RecyclerView recyclerViewZlht,
      TagFlowLayout tagQdlx, TagFlowLayout tagTglx, TextView tvFwqy, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editBfcPhone = editBfcPhone;
    this.editBscName = editBscName;
    this.editCwdh = editCwdh;
    this.editCwxm = editCwxm;
    this.editEmail = editEmail;
    this.editFwdx = editFwdx;
    this.editKhh = editKhh;
    this.editName = editName;
    this.editQyName = editQyName;
    this.editScly = editScly;
    this.editSfzh = editSfzh;
    this.editSh = editSh;
    this.editTgcp = editTgcp;
    this.editTgqd = editTgqd;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.imgYyzz = imgYyzz;
    this.recyclerViewBgcs = recyclerViewBgcs;
    this.recyclerViewCbzm = recyclerViewCbzm;
    this.recyclerViewKhxkz = recyclerViewKhxkz;
    this.recyclerViewQtbc = recyclerViewQtbc;
    this.recyclerViewXydj = recyclerViewXydj;
    this.recyclerViewZlht = recyclerViewZlht;
    this.tagQdlx = tagQdlx;
    this.tagTglx = tagTglx;
    this.tvFwqy = tvFwqy;
    this.tvTgqy = tvTgqy;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The three-argument overload ends here, and the call names
   * R.layout.activity_enterprise.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the view is expected to be the root of an
   * activity_enterprise tree.
   */
  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type; the layout id passed along selects which concrete
   * binding is built.
   */
  @Deprecated
  public static ActivityEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterpriseBinding)bind(component, view, R.layout.activity_enterprise);
  }
}
