/*
 * Fills the list screen's binding from its inflated view. The static tables place seven views into
 * a slot array, and the constructor hands slots 2, 4, 5 and 6 to the public fields while keeping
 * the root, a RelativeLayout and an included title binding private. Each invalidate, pending-check
 * and lifecycle call is mirrored onto that one included binding. There are no variables or
 * observed fields, so executeBindings only clears the flag and runs the title.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrovan.jxtechnology.R;

public class ActivitySwbfRwjlListBindingImpl extends ActivitySwbfRwjlListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 the RelativeLayout, 3 the title_white include,
        // and 2, 4, 5 and 6 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title include hangs off the root (index 0) and is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {3},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // empty_view takes slot 2 because it sits ahead of the included title in the slot
        // numbering, so slot order here differs from the constructor's argument order.
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding titleWhite;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySwbfRwjlListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySwbfRwjlListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order btnAdd, emptyView, recyclerView, swipeLayout, so
        // the slots are read as 6, 2, 5, 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.titleWhite = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[3];
        // Attached as a contained binding so the title's rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleWhite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else is tracked here.
                mDirtyFlags = 0x1L;
        }
        titleWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (titleWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before forwarding, so an invalidation during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleWhite);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
