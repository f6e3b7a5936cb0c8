/*
 * Exposes ten typed views of the activity_vip_academic_weekly_statistics layout: an MPAndroidChart
 * LineChart and PieChart, four SeekBars and four TextViews. It offers the same inflate and bind
 * factories as the other binding classes. Each factory without a component argument calls its
 * deprecated overload with DataBindingUtil.getDefaultComponent(). Those overloads reach
 * ViewDataBinding with the layout's resource id. The charts and bars arrive here without data, so
 * filling them is up to the code that holds the binding.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jalrovan.jxtechnology.R;

public abstract class ActivityVipAcademicWeeklyStatisticsBinding extends ViewDataBinding {
  /**
   * Parameters follow the alphabetical order of field names. Four share the SeekBar type and four
   * share TextView, so a swapped position in a subclass still compiles but wires the wrong view.
   */
  protected ActivityVipAcademicWeeklyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, PieChart piechart, SeekBar seekbarGrwcFen,
      SeekBar seekbarGrwcNum, SeekBar seekbarRwwcFen, SeekBar seekbarRwwcNum, TextView tvGrwccs,
      TextView tvGrwcjf, TextView tvRwwccs, TextView tvRwwcjf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.piechart = piechart;
    this.seekbarGrwcFen = seekbarGrwcFen;
    this.seekbarGrwcNum = seekbarGrwcNum;
    this.seekbarRwwcFen = seekbarRwwcFen;
    this.seekbarRwwcNum = seekbarRwwcNum;
    this.tvGrwccs = tvGrwccs;
    this.tvGrwcjf = tvGrwcjf;
    this.tvRwwccs = tvRwwccs;
    this.tvRwwcjf = tvRwwcjf;
  }

  public final LineChart chart;

  public final PieChart piechart;

  public final SeekBar seekbarGrwcFen;

  public final SeekBar seekbarGrwcNum;

  public final SeekBar seekbarRwwcFen;

  public final SeekBar seekbarRwwcNum;

  public final TextView tvGrwccs;

  public final TextView tvGrwcjf;

  public final TextView tvRwwccs;

  public final TextView tvRwwcjf;

  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed on to inflateInternal and is used by binding adapters during this
    // binding's lifetime.
    return ViewDataBinding.<ActivityVipAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_vip_academic_weekly_statistics, root, attachToRoot, component);
  }

  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false produce a detached tree whose root has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityVipAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_vip_academic_weekly_statistics, null, false, component);
  }

  public static ActivityVipAcademicWeeklyStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding bind(View view, Object component) {
    // The result is cast to this class, so the view must come from this same layout.
    return (ActivityVipAcademicWeeklyStatisticsBinding)bind(component, view, R.layout.activity_vip_academic_weekly_statistics);
  }
}
