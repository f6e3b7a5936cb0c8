/*
 * Typed handle for the activity_add_tuandui_peison layout, holding its commit button, eight
 * EditTexts, two ImageViews and a RecyclerView as final fields. A generated subclass fills the
 * fields through the constructor. The static inflate overloads build the view tree from the fixed
 * layout id, and bind attaches to an existing one; each falls back to DataBindingUtil's default
 * component when none is given.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityAddTuanduiPeisonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editIdcard;

  @NonNull
  public final EditText editKhh;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSc;

  @NonNull
  public final EditText editTbbd;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final RecyclerView recyclerViewHtzp;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass has to pass each view
   * in that position. Two views of the same type in swapped positions would compile but bind the
   * wrong views.
   */
  protected ActivityAddTuanduiPeisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText editBank, EditText editEmail,
      EditText editIdcard, EditText editKhh, EditText editMobile, EditText editName,
      EditText editSc, EditText editTbbd, ImageView imgSfzF, ImageView imgSfzZ,
      RecyclerView recyclerViewHtzp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editEmail = editEmail;
    this.editIdcard = editIdcard;
    this.editKhh = editKhh;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editSc = editSc;
    this.editTbbd = editTbbd;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.recyclerViewHtzp = recyclerViewHtzp;
  }

  @NonNull
  public static ActivityAddTuanduiPeisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTuanduiPeisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<ActivityAddTuanduiPeisonBinding>inflateInternal(inflater, R.layout.activity_add_tuandui_peison, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTuanduiPeisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTuanduiPeisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAddTuanduiPeisonBinding>inflateInternal(inflater, R.layout.activity_add_tuandui_peison, null, false, component);
  }

  public static ActivityAddTuanduiPeisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTuanduiPeisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding for a view inflated from this layout and casts it.
    return (ActivityAddTuanduiPeisonBinding)bind(component, view, R.layout.activity_add_tuandui_peison);
  }
}
