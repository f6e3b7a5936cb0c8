/*
 * Builds the concrete binding for activity_new_swbf over an 18-slot array. Static tables put
 * title_rw under the outer LinearLayout, and layout_qymc and layout_location under the inner one,
 * and give each remaining view id a slot. The constructor casts the slots into fields. With no
 * variables or observed fields, the methods only forward invalidation, the lifecycle owner and
 * pending-binding work to those three includes. A synchronized long flag marks whether this
 * binding itself still needs a pass.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityNewSwbfBindingImpl extends ActivityNewSwbfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The outer LinearLayout at slot 0 includes title_rw at slot 2; the inner one at slot 1
        // includes layout_qymc at slot 3 and layout_location at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {2},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        sIncludes.setIncludes(1, 
            new String[] {"layout_qymc", "layout_location"},
            new int[] {3, 11},
            new int[] {com.jalrovan.jxtechnology.R.layout.layout_qymc, com.jalrovan.jxtechnology.R.layout.layout_location});
        // Ids occupy slots 4 to 10 and 12 to 17, skipping 11, which the layout_location include
        // holds; for example, R.id.edit_fy is 15. Each number must match its cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tgcp, 4);
        sViewsWithIds.put(R.id.tv_kqfw, 5);
        sViewsWithIds.put(R.id.tv_ppxc, 6);
        sViewsWithIds.put(R.id.tv_yxgt, 7);
        sViewsWithIds.put(R.id.tv_xxsj, 8);
        sViewsWithIds.put(R.id.tv_qtflcfw, 9);
        sViewsWithIds.put(R.id.tv_csqj, 10);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.tv_htbh, 14);
        sViewsWithIds.put(R.id.edit_fy, 15);
        sViewsWithIds.put(R.id.btn_look_item, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutQymcBinding mboundView11;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutLocationBinding mboundView12;

    public ActivityNewSwbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 18 spans slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewSwbfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order: btnCommit is bindings[17], editFy is
        // bindings[15], tvHtbh is bindings[14] and tvTgcp is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrovan.jxtechnology.databinding.LayoutQymcBinding) bindings[3];
        // Registers the include as contained by this binding, which ties it to this binding
        // instead of leaving it standalone.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrovan.jxtechnology.databinding.LayoutLocationBinding) bindings[11];
        // Clears the tag mapBindings used to locate this LinearLayout.
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind so the next pass has work,
                // and all three includes are invalidated along with it.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag under the lock first, then each include in execution
        // order; any pending one makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means an invalidateAll that lands mid-pass leaves
            // the flag set again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
