/*
 * Typed handle for the activity_academic_weekly_statistics layout that exposes its LineChart.
 * Every static factory ends in either inflateInternal with that layout id or bind on an existing
 * view, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.jalrovan.jxtechnology.R;

public abstract class ActivityAcademicWeeklyStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  protected ActivityAcademicWeeklyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_academic_weekly_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<ActivityAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_academic_weekly_statistics, null, false, component);
  }

  public static ActivityAcademicWeeklyStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcademicWeeklyStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityAcademicWeeklyStatisticsBinding)bind(component, view, R.layout.activity_academic_weekly_statistics);
  }
}
