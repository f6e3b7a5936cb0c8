/*
 * Wires the inflated item layout into its binding. The static tables tell mapBindings which slot
 * of an 11-entry array each tagged view, included layout or id-only view goes into. The private
 * constructor casts those slots into the superclass's public views and into five private child
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to those children. No variables or observable fields belong to this class, so its one
 * dirty bit only triggers a pass that runs the children, and the constructor's final invalidateAll
 * requests that first pass.
 */
package com.jalrovan.jxtechnology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrovan.jxtechnology.R;

public class ActivitySwbfRwjlItemBindingImpl extends ActivitySwbfRwjlItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are the two LinearLayouts, 2 to 6 the included bindings and 7 to
        // 10 the views found by id; this count must match the 11 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Includes are keyed by the index of the view that contains them: title_rw sits directly
        // under the root (index 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {2},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        // The four layouts included in the inner LinearLayout (index 1) fill slots 3 to 6 in the
        // order listed, and the constructor's casts rely on that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_cjzp", "layout_bczl", "layout_xmzj"},
            new int[] {3, 4, 5, 6},
            new int[] {com.jalrovan.jxtechnology.R.layout.layout_buchongjigou,
                com.jalrovan.jxtechnology.R.layout.layout_cjzp, com.jalrovan.jxtechnology.R.layout.layout_bczl,
                com.jalrovan.jxtechnology.R.layout.layout_xmzj});
        // Views reached only through android:id get fixed slots here; for example the commit
        // button is stored at slot 10 and the EditText at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tgjg, 7);
        sViewsWithIds.put(R.id.tv_bfsj, 8);
        sViewsWithIds.put(R.id.edit_bfr, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding titleRw;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding buchongjigouLayout;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding cjzpLayout;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutBczlBinding bczlLayout;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding xmzjLayout;

    public ActivitySwbfRwjlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySwbfRwjlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false; each cast must match the slot number given in the static block.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.titleRw = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[2];
        // Registering the child as contained routes a rebind requested by the child through this
        // binding.
        setContainedBinding(this.titleRw);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.buchongjigouLayout = (com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding) bindings[3];
        setContainedBinding(this.buchongjigouLayout);
        this.cjzpLayout = (com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding) bindings[4];
        setContainedBinding(this.cjzpLayout);
        this.bczlLayout = (com.jalrovan.jxtechnology.databinding.LayoutBczlBinding) bindings[5];
        setContainedBinding(this.bczlLayout);
        this.xmzjLayout = (com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding) bindings[6];
        setContainedBinding(this.xmzjLayout);
        // Tagging the root lets DataBindingUtil.getBinding recover this object from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        titleRw.invalidateAll();
        buchongjigouLayout.invalidateAll();
        cjzpLayout.invalidateAll();
        bczlLayout.invalidateAll();
        xmzjLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The lock covers only this class's own flag; the children are asked afterwards,
                // and the first true answer ends the scan.
                return true;
            }
        }
        if (titleRw.hasPendingBindings()) {
            return true;
        }
        if (buchongjigouLayout.hasPendingBindings()) {
            return true;
        }
        if (cjzpLayout.hasPendingBindings()) {
            return true;
        }
        if (bczlLayout.hasPendingBindings()) {
            return true;
        }
        if (xmzjLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so lifecycle-aware data in those layouts
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleRw.setLifecycleOwner(lifecycleOwner);
        buchongjigouLayout.setLifecycleOwner(lifecycleOwner);
        cjzpLayout.setLifecycleOwner(lifecycleOwner);
        bczlLayout.setLifecycleOwner(lifecycleOwner);
        xmzjLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleRw);
        executeBindingsOn(buchongjigouLayout);
        executeBindingsOn(cjzpLayout);
        executeBindingsOn(bczlLayout);
        executeBindingsOn(xmzjLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
