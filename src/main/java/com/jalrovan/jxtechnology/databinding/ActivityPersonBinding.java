/*
 * Exposes the views with ids in the activity_person layout as final typed fields, including two
 * TagFlowLayout views from the app's own flowlayout package. Static factories either inflate
 * activity_person or attach to a view already inflated from it. ViewDataBinding builds the
 * concrete subclass and passes the views it found into the protected constructor. The fields are
 * therefore fixed at construction, and the class keeps no other state.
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
import com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBfcPhone;

  @NonNull
  public final EditText editBscName;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFwdx;

  @NonNull
  public final EditText editFwsbm;

  @NonNull
  public final EditText editKhh;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editScly;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editTgcp;

  @NonNull
  public final EditText editTgqd;

  /**
   * imgSfzF and imgSfzZ share a type, as do the two TagFlowLayouts and the two TextViews, so each
   * pair relies on argument order alone to land in the right field.
   */
  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final TagFlowLayout tagQdlx;

  @NonNull
  public final TagFlowLayout tagTglx;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Parameters follow the alphabetical order of the field names. Twelve EditTexts sit next to one
   * another, so passing two in the wrong order compiles and silently puts the wrong view in a
   * field.
   */
  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBank, EditText editBfcPhone, EditText editBscName,
      EditText editEmail, EditText editFwdx, EditText editFwsbm, EditText editKhh,
      EditText editName, EditText editScly, EditText editSfzh, EditText editTgcp,
      EditText editTgqd, ImageView imgSfzF, ImageView imgSfzZ, TagFlowLayout tagQdlx,
      TagFlowLayout tagTglx, TextView tvFwqy, TextView tvTgqy) {
    // The count of observable fields is chosen by the subclass; ActivityPersonBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editBfcPhone = editBfcPhone;
    this.editBscName = editBscName;
    this.editEmail = editEmail;
    this.editFwdx = editFwdx;
    this.editFwsbm = editFwsbm;
    this.editKhh = editKhh;
    this.editName = editName;
    this.editScly = editScly;
    this.editSfzh = editSfzh;
    this.editTgcp = editTgcp;
    this.editTgqd = editTgqd;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.tagQdlx = tagQdlx;
    this.tagTglx = tagTglx;
    this.tvFwqy = tvFwqy;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person, attaches it to root only if attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_person rather than inflating a new copy.
    return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
  }
}
