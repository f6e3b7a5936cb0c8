/*
 * Holds the one view with an id in the activity_search_tuandui_person layout, a RecyclerView, and
 * offers static factories that inflate that layout or wrap a view already showing it. All
 * factories end in ViewDataBinding, which returns a concrete subclass. The overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;

public abstract class ActivitySearchTuanduiPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is final, so this constructor is its only setter. Subclasses pass the RecyclerView
   * found in the inflated tree.
   */
  protected ActivitySearchTuanduiPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchTuanduiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTuanduiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTuanduiPersonBinding>inflateInternal(inflater, R.layout.activity_search_tuandui_person, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static ActivitySearchTuanduiPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTuanduiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTuanduiPersonBinding>inflateInternal(inflater, R.layout.activity_search_tuandui_person, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_tuandui_person. The cast depends on the
   * view coming from that layout.
   */
  public static ActivitySearchTuanduiPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTuanduiPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchTuanduiPersonBinding)bind(component, view, R.layout.activity_search_tuandui_person);
  }
}
