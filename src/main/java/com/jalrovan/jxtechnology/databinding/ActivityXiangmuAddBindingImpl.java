/*
 * Builds the concrete binding for activity_xiangmu_add by walking the inflated tree once with
 * mapBindings, which fills a 17-slot array. Slot 0 holds the root LinearLayout, slot 1 the binding
 * of the included title_white layout, and slots 2 to 16 the views listed in sViewsWithIds. The
 * views go to the parent constructor, and the root and the include stay in two private fields. A
 * single dirty bit in mDirtyFlags marks pending work: invalidateAll sets it and executeBindings
 * clears it, and both calls, along with the lifecycle owner, are passed on to the title include.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityXiangmuAddBindingImpl extends ActivityXiangmuAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares one include inside the view at slot 0: the title_white layout, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        // Keys each view id to its slot; for example, R.id.btn_commit maps to slot 16, which the
        // private constructor then hands over as btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tbxm, 2);
        sViewsWithIds.put(R.id.edit_tbcp, 3);
        sViewsWithIds.put(R.id.edit_tbcj, 4);
        sViewsWithIds.put(R.id.edit_tbje, 5);
        sViewsWithIds.put(R.id.tv_tbsj, 6);
        sViewsWithIds.put(R.id.edit_xmjl, 7);
        sViewsWithIds.put(R.id.edit_xmjldh, 8);
        sViewsWithIds.put(R.id.edit_sfzh, 9);
        sViewsWithIds.put(R.id.edit_yjdz, 10);
        sViewsWithIds.put(R.id.edit_sjrdh, 11);
        sViewsWithIds.put(R.id.tv_ywbh, 12);
        sViewsWithIds.put(R.id.edit_sjr, 13);
        sViewsWithIds.put(R.id.tv_qy, 14);
        sViewsWithIds.put(R.id.edit_syb, 15);
        sViewsWithIds.put(R.id.btn_commit, 16);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityXiangmuAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityXiangmuAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so editSfzh comes from
        // slot 9 and editSjr from slot 13. The 0 is the count of observed local fields, which
        // matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Comes last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit before the include is
                // invalidated and a rebind is scheduled.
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
        // Stores nothing and reports every id as accepted, since this class holds no variables to
        // update.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the title include has work to run, so the flag is cleared under the lock before
        // that include is executed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
