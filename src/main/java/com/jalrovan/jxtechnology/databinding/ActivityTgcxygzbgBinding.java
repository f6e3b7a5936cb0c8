/*
 * Declares the typed binding for the activity_tgcxygzbg layout. It holds a button, one EditText
 * and nine TextViews as public final fields and provides static inflate and bind factories. Each
 * inflate overload hands the layout id to inflateInternal, and bind looks up the binding for an
 * existing view and casts it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTgcxygzbgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * This field is typed as TextView, not EditText, so callers get only the TextView API through
   * it.
   */
  @NonNull
  public final TextView editFy;

  /**
   * This is the only field of EditText type in this binding.
   */
  @NonNull
  public final EditText editXgcp;

  @NonNull
  public final TextView tvBgqy;

  @NonNull
  public final TextView tvDycp;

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

  @NonNull
  public final TextView tvXgjg;

  /**
   * Subclasses must pass the views in this exact parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityTgcxygzbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editXgcp, TextView tvBgqy, TextView tvDycp,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvStartTime, TextView tvXgjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editXgcp = editXgcp;
    this.tvBgqy = tvBgqy;
    this.tvDycp = tvDycp;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvXgjg = tvXgjg;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTgcxygzbgBinding>inflateInternal(inflater, R.layout.activity_tgcxygzbg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTgcxygzbgBinding>inflateInternal(inflater, R.layout.activity_tgcxygzbg, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_tgcxygzbg layout, because the result is
   * cast to this type.
   */
  public static ActivityTgcxygzbgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTgcxygzbgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTgcxygzbgBinding)bind(component, view, R.layout.activity_tgcxygzbg);
  }
}
