/*
 * Abstract binding for R.layout.activity_boss_statistics that exposes four TextViews as final
 * public fields. A subclass passes them to the constructor in alphabetical parameter order.
 * Callers get instances through the static inflate and bind methods, which all resolve to the same
 * layout id.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityBossStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemNum;

  @NonNull
  public final TextView tvTaskFinishNum;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskScore;

  protected ActivityBossStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMemNum, TextView tvTaskFinishNum, TextView tvTaskNum,
      TextView tvTaskScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemNum = tvMemNum;
    this.tvTaskFinishNum = tvTaskFinishNum;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskScore = tvTaskScore;
  }

  /**
   * Inflates into root with the default component; whether the view is attached is left to
   * attachToRoot.
   */
  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes the component explicitly, and its annotation allows a null component.
   */
  @NonNull
  @Deprecated
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBossStatisticsBinding>inflateInternal(inflater, R.layout.activity_boss_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBossStatisticsBinding>inflateInternal(inflater, R.layout.activity_boss_statistics, null, false, component);
  }

  public static ActivityBossStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of binding view against activity_boss_statistics, so view should be the root
   * of that layout.
   */
  @Deprecated
  public static ActivityBossStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBossStatisticsBinding)bind(component, view, R.layout.activity_boss_statistics);
  }
}
