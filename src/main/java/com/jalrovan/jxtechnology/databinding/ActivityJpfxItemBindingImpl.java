/*
 * Connects the activity_jpfx_item screen to its seven id'd widgets and five included layouts.
 * mapBindings walks the root once into a 14-slot array, which the private constructor splits
 * between the superclass fields and five child bindings. This screen binds no expressions of its
 * own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call
 * on to the title bar and the four section bindings.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityJpfxItemBindingImpl extends ActivityJpfxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots, numbered 0 to 13. The button takes the last slot, 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The outer LinearLayout in slot 0 includes title_rw, bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {2},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        // Four includes sit under the inner LinearLayout in slot 1, in slots 9 to 12. layout_bczl,
        // for example, goes to slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cjzp", "layout_bczl", "layout_xmzj", "layout_buchongjigou"},
            new int[] {9, 10, 11, 12},
            new int[] {com.jalrovan.jxtechnology.R.layout.layout_cjzp, com.jalrovan.jxtechnology.R.layout.layout_bczl, com.jalrovan.jxtechnology.R.layout.layout_xmzj, com.jalrovan.jxtechnology.R.layout.layout_buchongjigou});
        // The id'd views fill slots 3 to 8 and 13, before and after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tgjg, 3);
        sViewsWithIds.put(R.id.edit_jpmc, 4);
        sViewsWithIds.put(R.id.edit_jpcj, 5);
        sViewsWithIds.put(R.id.tv_bfsj, 6);
        sViewsWithIds.put(R.id.edit_cjr, 7);
        sViewsWithIds.put(R.id.edit_jpsj, 8);
        sViewsWithIds.put(R.id.btn_commit, 13);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding mboundView0;
    /**
     * Outer LinearLayout from slot 0, kept only to clear its tag. The title_rw child binding above
     * it is in slot 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Inner LinearLayout from slot 1 that holds the four section includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView14 hold the bindings for layout_cjzp, layout_bczl, layout_xmzj and
     * layout_buchongjigou, in that order.
     */
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding mboundView11;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutBczlBinding mboundView12;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding mboundView13;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding mboundView14;

    /**
     * Fills the 14-slot array in one pass over the views and hands it to the private constructor.
     */
    public ActivityJpfxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJpfxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. For example, R.id.edit_jpmc maps to slot 4, so bindings[4] becomes
        // editJpmc, the fourth parameter. A view of a different type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the title bar binding a child that follows this binding's rebinds and lifecycle.
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Clears the tag mapBindings used, so the tag is free for other use.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrovan.jxtechnology.databinding.LayoutBczlBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        // Records this binding on the root, so later lookups for the root return this instance.
        setRootTag(root);
        // The all-ones initializer has already run, and this resets the flags to 1 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Sets this binding's dirty bit, fully invalidates the five children, and requests a single
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag first, then each of the five children, and returns at the
     * first true.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id without storing anything and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to all five children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before running the children, so an invalidation that arrives
     * meanwhile is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
