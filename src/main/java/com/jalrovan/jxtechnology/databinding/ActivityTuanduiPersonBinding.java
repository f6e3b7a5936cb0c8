/*
 * Holds final references to five views of the activity_tuandui_person layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload.
 * Those overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_tuandui_person.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrovan.jxtechnology.R;

public abstract class ActivityTuanduiPersonBinding extends ViewDataBinding {
  /**
   * The int is handed to ViewDataBinding as the count of observed local fields. The five views
   * arrive already found and are stored once, because the fields are final.
   */
  protected ActivityTuanduiPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardNo, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      TextView tvAdd, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardNo = editCardNo;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
  }

  public final EditText editCardNo;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView tvAdd;

  public final TextView tvSearch;

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  public static ActivityTuanduiPersonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuanduiPersonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTuanduiPersonBinding>inflateInternal(inflater, R.layout.activity_tuandui_person, root, attachToRoot, component);
  }

  public static ActivityTuanduiPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuanduiPersonBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<ActivityTuanduiPersonBinding>inflateInternal(inflater, R.layout.activity_tuandui_person, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view should be the root of
   * activity_tuandui_person.
   */
  public static ActivityTuanduiPersonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuanduiPersonBinding bind(View view, Object component) {
    return (ActivityTuanduiPersonBinding)bind(component, view, R.layout.activity_tuandui_person);
  }
}
