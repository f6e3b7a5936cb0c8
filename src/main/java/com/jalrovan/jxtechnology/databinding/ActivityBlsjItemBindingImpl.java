/*
 * Concrete binding for activity_blsj_item with two nested includes. mapBindings fills twelve
 * slots: slot 0 the root LinearLayout holding the title_rw binding at slot 2, slot 1 an inner
 * LinearLayout holding the layout_cjzp binding at slot 3, and slots 4 to 11 the views with ids. It
 * has no variables of its own, so it forwards invalidation, pending checks, the lifecycle owner
 * and execution to both included bindings.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityBlsjItemBindingImpl extends ActivityBlsjItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument of setIncludes is the slot of the containing view, so title_rw lives
        // under the root and layout_cjzp under the LinearLayout at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {2},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        sIncludes.setIncludes(1, 
            new String[] {"layout_cjzp"},
            new int[] {3},
            new int[] {com.jalrovan.jxtechnology.R.layout.layout_cjzp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_by, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rbtn_boy, 7);
        sViewsWithIds.put(R.id.rbtn_girl, 8);
        sViewsWithIds.put(R.id.tv_sjsj, 9);
        sViewsWithIds.put(R.id.edit_bs, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding mboundView11;

    public ActivityBlsjItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBlsjItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent's field names, for example btnCommit from
        // bindings[11] and editBs from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding) bindings[3];
        // Registers the second include so that it is rebound together with this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated so that each rebinds on the next pass.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding; the includes are
        // checked after its own flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
        // The owner is passed to each include so that their bindings follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the includes in order: title_rw first, then layout_cjzp.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
