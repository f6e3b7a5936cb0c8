/*
 * Connects the activity_jclctgbf screen to its views and its nine included sub-layouts. One call
 * to mapBindings walks the root and fills 28 slots, placing views looked up by id and the bindings
 * of included layouts. Seventeen widgets go to the superclass in the order of its constructor
 * parameters. The title bar and the eight section bindings stay here as children. Dirty state,
 * pending checks, lifecycle owner and execution are each passed to the nine children, because this
 * screen binds no expressions of its own.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

/**
 * Concrete binding for activity_jclctgbf, built from an inflated root. No variables and no
 * observable fields are bound.
 */
public class ActivityJclctgbfBindingImpl extends ActivityJclctgbfBinding  {

    /**
     * For each parent slot, lists the layouts included there and the slot that receives each child
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that mapBindings finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array length 28, so slots 0 to 27. btn_commit uses the last one, slot 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The outer LinearLayout in slot 0 includes title_rw, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {2},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        // The inner LinearLayout in slot 1 includes eight sections. Entries are matched by
        // position: layout_location, the third, goes to slot 16 and is inflated from
        // R.layout.layout_location.
        sIncludes.setIncludes(1, 
            new String[] {"layout_xzfj", "layout_qymc", "layout_location", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_buchongjigou"},
            new int[] {3, 4, 16, 21, 23, 24, 25, 26},
            new int[] {com.jalrovan.jxtechnology.R.layout.layout_xzfj, com.jalrovan.jxtechnology.R.layout.layout_qymc, com.jalrovan.jxtechnology.R.layout.layout_location, com.jalrovan.jxtechnology.R.layout.layout_liuliang, com.jalrovan.jxtechnology.R.layout.layout_cjzp, com.jalrovan.jxtechnology.R.layout.layout_pzsc, com.jalrovan.jxtechnology.R.layout.layout_xmzj, com.jalrovan.jxtechnology.R.layout.layout_buchongjigou});
        // Seventeen views are found by id. Slots 16, 21 and 23 to 26 are left out because include
        // bindings fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_htbh, 5);
        sViewsWithIds.put(R.id.tv_tgcp, 6);
        sViewsWithIds.put(R.id.tv_tgjg, 7);
        sViewsWithIds.put(R.id.edit_tgks, 8);
        sViewsWithIds.put(R.id.tv_cpxc, 9);
        sViewsWithIds.put(R.id.tv_dyft, 10);
        sViewsWithIds.put(R.id.tv_ppxc, 11);
        sViewsWithIds.put(R.id.tv_kqfw, 12);
        sViewsWithIds.put(R.id.tv_xxsj, 13);
        sViewsWithIds.put(R.id.tv_qt, 14);
        sViewsWithIds.put(R.id.tv_tgqy, 15);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_fwsbs, 19);
        sViewsWithIds.put(R.id.tv_fwqybs, 20);
        sViewsWithIds.put(R.id.edit_fy, 22);
        sViewsWithIds.put(R.id.btn_commit, 27);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding mboundView0;
    /**
     * Outer LinearLayout at slot 0, kept so its binding tag can be cleared. The title_rw child
     * binding above it comes from slot 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Inner LinearLayout at slot 1 that holds the section includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView18 follow the include order in slot 1, from layout_xzfj in slot 3
     * to layout_buchongjigou in slot 26.
     */
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutXzfjBinding mboundView11;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutQymcBinding mboundView12;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutLocationBinding mboundView13;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutLiuliangBinding mboundView14;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding mboundView15;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutPzscBinding mboundView16;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding mboundView17;
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding mboundView18;

    /**
     * The 28-slot array comes from a single walk of the view tree. The private constructor below
     * reads it.
     */
    public ActivityJclctgbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Divides the filled array between the superclass's public view fields and this class's child
     * bindings.
     */
    private ActivityJclctgbfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The argument order matches ActivityJclctgbfBinding's
        // constructor. For example, R.id.edit_tgks maps to slot 8, so bindings[8] becomes
        // editTgks, the third argument. A slot whose view is not the cast type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the title bar binding as a child, so it rebinds and follows the lifecycle
        // together with this one.
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // setTag(null) removes the marker tag mapBindings relied on, so app code can use the
        // view's tag.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrovan.jxtechnology.databinding.LayoutXzfjBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrovan.jxtechnology.databinding.LayoutQymcBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrovan.jxtechnology.databinding.LayoutLocationBinding) bindings[16];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.jalrovan.jxtechnology.databinding.LayoutLiuliangBinding) bindings[21];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.jalrovan.jxtechnology.databinding.LayoutCjzpBinding) bindings[23];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.jalrovan.jxtechnology.databinding.LayoutPzscBinding) bindings[24];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.jalrovan.jxtechnology.databinding.LayoutXmzjBinding) bindings[25];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.jalrovan.jxtechnology.databinding.LayoutBuchongjigouBinding) bindings[26];
        setContainedBinding(this.mboundView18);
        // Saves this instance on the root, so binding lookups for that view return it instead of
        // binding a second time.
        setRootTag(root);
        // The field initializer set the flags to all ones before this body ran. This call narrows
        // them to 1, marks the children dirty and queues the first pass.
        invalidateAll();
    }

    /**
     * Sets this binding's single dirty bit, fully invalidates the nine children, then schedules
     * one rebind for the whole tree.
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
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flag is set or any child reports pending work. The checks stop at the
     * first true, and false needs all ten to be clean.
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
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores variableId and the value, and reports success for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Each child receives the same owner, so lifecycle-aware data in any section follows this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Never asks for a rebind, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is reset before the children execute, so an invalidation that arrives while they
     * run stays recorded.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings right away, in the same order used by invalidateAll.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
