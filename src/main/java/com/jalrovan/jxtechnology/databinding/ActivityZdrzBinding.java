/*
 * Declares typed references to the views of the activity_zdrz layout, together with the static
 * entry points that yield a concrete binding for it. The layout's views include text inputs, three
 * image views, four RecyclerViews and a commit button. The inflate overloads build the tree from
 * R.layout.activity_zdrz, and bind wraps a tree that is already inflated. Both go through
 * ViewDataBinding, which returns the subclass instance that supplies these views to the
 * constructor. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityZdrzBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFwqy;

  @NonNull
  public final EditText editJj;

  @NonNull
  public final EditText editKhh;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editQyName;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editSh;

  /**
   * These ImageViews are only held here; loading images into them is left to the code that uses
   * this binding.
   */
  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final ImageView imgYyzz;

  /**
   * The four lists arrive without adapters or layout managers from this class, so a caller must
   * set both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewHyxkz;

  @NonNull
  public final RecyclerView recyclerViewKhxkz;

  @NonNull
  public final RecyclerView recyclerViewQtbc;

  @NonNull
  public final RecyclerView recyclerViewZyysxkz;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Views are passed positionally in this fixed order. Changing the order means changing the
   * subclass's arguments the same way, or views land in the wrong fields.
   */
  protected ActivityZdrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBank, EditText editEmail, EditText editFwqy, EditText editJj,
      EditText editKhh, EditText editName, EditText editPhone, EditText editQyName,
      EditText editSfzh, EditText editSh, ImageView imgSfzF, ImageView imgSfzZ, ImageView imgYyzz,
      RecyclerView recyclerViewHyxkz, RecyclerView recyclerViewKhxkz,
      RecyclerView recyclerViewQtbc, RecyclerView recyclerViewZyysxkz, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editEmail = editEmail;
    this.editFwqy = editFwqy;
    this.editJj = editJj;
    this.editKhh = editKhh;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editQyName = editQyName;
    this.editSfzh = editSfzh;
    this.editSh = editSh;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.imgYyzz = imgYyzz;
    this.recyclerViewHyxkz = recyclerViewHyxkz;
    this.recyclerViewKhxkz = recyclerViewKhxkz;
    this.recyclerViewQtbc = recyclerViewQtbc;
    this.recyclerViewZyysxkz = recyclerViewZyysxkz;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivityZdrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply to root and attachToRoot. When attachToRoot is false, root only
    // provides layout parameters, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zdrz and returns its binding, passing the component on so binding
    // adapters can come from it.
    return ViewDataBinding.<ActivityZdrzBinding>inflateInternal(inflater, R.layout.activity_zdrz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZdrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityZdrzBinding>inflateInternal(inflater, R.layout.activity_zdrz, null, false, component);
  }

  public static ActivityZdrzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZdrzBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree. The cast assumes that tree was inflated from
    // activity_zdrz.
    return (ActivityZdrzBinding)bind(component, view, R.layout.activity_zdrz);
  }
}
