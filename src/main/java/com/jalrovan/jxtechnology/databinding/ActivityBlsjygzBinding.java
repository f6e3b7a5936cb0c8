/*
 * Typed handle for the activity_blsjygz layout, holding a commit button, one EditText, two
 * LinearLayouts and nine TextViews as final fields set by a generated subclass. The static inflate
 * overloads build the view tree from the fixed layout id, and bind wraps an existing one. Each
 * uses DataBindingUtil's default component unless one is passed.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityBlsjygzBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Declared as a TextView despite the edit prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView editFy;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText editQzbl;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final LinearLayout layoutTgcp;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGljg;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvLyqy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  /**
   * Arguments follow the alphabetical order of the field names. Swapping two TextViews would still
   * compile but bind the wrong views.
   */
  protected ActivityBlsjygzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editQzbl, LinearLayout layoutFws,
      LinearLayout layoutTgcp, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvGljg, TextView tvHtbh, TextView tvLyqy, TextView tvStartTime, TextView tvTgcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editQzbl = editQzbl;
    this.layoutFws = layoutFws;
    this.layoutTgcp = layoutTgcp;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGljg = tvGljg;
    this.tvHtbh = tvHtbh;
    this.tvLyqy = tvLyqy;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
  }

  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree.
    return ViewDataBinding.<ActivityBlsjygzBinding>inflateInternal(inflater, R.layout.activity_blsjygz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityBlsjygzBinding>inflateInternal(inflater, R.layout.activity_blsjygz, null, false, component);
  }

  public static ActivityBlsjygzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlsjygzBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityBlsjygzBinding)bind(component, view, R.layout.activity_blsjygz);
  }
}
