/*
 * Concrete binding for the weekly statistics layout. mapBindings fills a twelve-slot array: slot 0
 * is the root LinearLayout, slot 1 is the included title_white binding, and slots 2 to 11 go to
 * the parent as charts, SeekBars and TextViews. Because there are no variables or observed fields,
 * mDirtyFlags is the only state. invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it and rebinds the title. hasPendingBindings, setLifecycleOwner and
 * invalidateAll each reach the included binding as well.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityVipAcademicWeeklyStatisticsBindingImpl extends ActivityVipAcademicWeeklyStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the highest slot, 11, plus one. The include entry puts the title_white
        // binding under the view at slot 0 and stores it in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.tv_rwwccs, 3);
        sViewsWithIds.put(R.id.seekbar_rwwc_num, 4);
        sViewsWithIds.put(R.id.tv_rwwcjf, 5);
        sViewsWithIds.put(R.id.seekbar_rwwc_fen, 6);
        sViewsWithIds.put(R.id.tv_grwccs, 7);
        sViewsWithIds.put(R.id.seekbar_grwc_num, 8);
        sViewsWithIds.put(R.id.tv_grwcjf, 9);
        sViewsWithIds.put(R.id.seekbar_grwc_fen, 10);
        sViewsWithIds.put(R.id.piechart, 11);
    }
    // views
    @NonNull
    private final TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityVipAcademicWeeklyStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipAcademicWeeklyStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds while parameters follow field names, so the order
        // looks shuffled. For example, seekbarGrwcFen, the third view argument, is read from slot
        // 10 because seekbar_grwc_fen was mapped to 10.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (TitleWhiteBinding) bindings[1];
        // Once contained, the title binding sends its rebind requests through this binding, so
        // both rebind in one pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tagging the root lets a later bind call on the same view find this binding instead of
        // mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than leaving 0 makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind. None are registered, since the
        // local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
