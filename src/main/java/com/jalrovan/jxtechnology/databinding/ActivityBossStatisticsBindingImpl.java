/*
 * Fills ActivityBossStatisticsBinding from a 6-slot array: slot 0 is the root LinearLayout, slot 1
 * the included title_white binding, and slots 2 to 5 the four TextViews. With no variables
 * declared, its binding methods only manage the dirty flag and forward to the title include.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityBossStatisticsBindingImpl extends ActivityBossStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root at 0, its title_white include at 1 and the four id-mapped
        // TextViews at 2 to 5. The same 6 must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mem_num, 2);
        sViewsWithIds.put(R.id.tv_task_num, 3);
        sViewsWithIds.put(R.id.tv_task_finish_num, 4);
        sViewsWithIds.put(R.id.tv_task_score, 5);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBossStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's order is tvMemNum, tvTaskFinishNum, tvTaskNum, tvTaskScore, so slot 4
     * (tv_task_finish_num) is passed before slot 3 (tv_task_num). Swapping them would show each
     * value in the other's view.
     */
    private ActivityBossStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirties this binding and the title include together, so the next pass refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if the own flag is non-zero or the title include still has work.
     */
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag before the include runs keeps any invalidation raised during the pass
     * pending for the next one.
     */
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
