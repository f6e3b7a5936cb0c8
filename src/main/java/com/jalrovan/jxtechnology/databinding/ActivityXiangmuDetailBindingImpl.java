/*
 * Builds the concrete binding for activity_xiangmu_detail. mapBindings walks the inflated tree
 * once and fills a 21-slot array: the root LinearLayout in slot 0, the included title_white
 * binding in slot 1, and the nineteen id-keyed views of sViewsWithIds in slots 2 to 20. The parent
 * constructor receives those views, while this class keeps the root and the include privately. The
 * only binding work is the include's, so every state change here is mirrored on that title
 * binding: marking dirty, checking pending work, executing and setting the lifecycle owner.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityXiangmuDetailBindingImpl extends ActivityXiangmuDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 must equal the slot count given to mapBindings; the include sits inside slot 0
        // and its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        // Slots 2 to 20 are taken in order; for example, R.id.layout_jsyy maps to slot 19, which
        // becomes the layoutJsyy argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tbxm, 2);
        sViewsWithIds.put(R.id.tv_tbcp, 3);
        sViewsWithIds.put(R.id.tv_tbcj, 4);
        sViewsWithIds.put(R.id.tv_tbje, 5);
        sViewsWithIds.put(R.id.tv_tbsj, 6);
        sViewsWithIds.put(R.id.tv_yjdz, 7);
        sViewsWithIds.put(R.id.tv_xmjl, 8);
        sViewsWithIds.put(R.id.tv_xmjldh, 9);
        sViewsWithIds.put(R.id.tv_sfzh, 10);
        sViewsWithIds.put(R.id.tv_sjr, 11);
        sViewsWithIds.put(R.id.tv_sjrdh, 12);
        sViewsWithIds.put(R.id.tv_ywbm, 13);
        sViewsWithIds.put(R.id.tv_qy, 14);
        sViewsWithIds.put(R.id.tv_syb, 15);
        sViewsWithIds.put(R.id.tv_zbbd, 16);
        sViewsWithIds.put(R.id.tv_zbz, 17);
        sViewsWithIds.put(R.id.tv_fwxm, 18);
        sViewsWithIds.put(R.id.layout_jsyy, 19);
        sViewsWithIds.put(R.id.tv_jsyy, 20);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityXiangmuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityXiangmuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order rather than slot order: slot 19 comes
        // first as layoutJsyy, then slot 18 as tvFwxm and slot 20 as tvJsyy.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        // Makes this binding the container of the title binding, so a rebind the title requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from field initialisation with one bit, which is
                // enough because nothing in this class is tracked separately.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that guards every write to mDirtyFlags, before the include's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
