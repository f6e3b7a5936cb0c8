/*
 * Builds the activity_person binding by gathering the inflated views into 21 slots in one walk. It
 * then casts fixed slots into the parent's nineteen fields and into one included title_white
 * binding. The static tables tell mapBindings where the include and each id go. mDirtyFlags is set
 * by invalidateAll and cleared by executeBindings. Each of those calls, along with pending checks
 * and the lifecycle owner, is handed on to the title_white binding, so header and page refresh
 * together.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: slot 0 is the root container, slot 1 the include, and slots 2 to 20 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The container in slot 0 includes title_white, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        // For example, the view with id edit_sfzh is stored at bindings[4] and ends up in the
        // editSfzh field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.edit_sfzh, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_bank, 6);
        sViewsWithIds.put(R.id.edit_khh, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.edit_fwdx, 9);
        sViewsWithIds.put(R.id.edit_bsc_name, 10);
        sViewsWithIds.put(R.id.edit_bfc_phone, 11);
        sViewsWithIds.put(R.id.tag_tglx, 12);
        sViewsWithIds.put(R.id.tag_qdlx, 13);
        sViewsWithIds.put(R.id.tv_tgqy, 14);
        sViewsWithIds.put(R.id.edit_scly, 15);
        sViewsWithIds.put(R.id.edit_tgcp, 16);
        sViewsWithIds.put(R.id.edit_tgqd, 17);
        sViewsWithIds.put(R.id.edit_fwsbm, 18);
        sViewsWithIds.put(R.id.tv_fwqy, 19);
        sViewsWithIds.put(R.id.btn_commit, 20);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot order. The ImageViews arrive reversed
        // (imgSfzF from slot 3, imgSfzZ from slot 2), and so do the TagFlowLayouts (tagQdlx from
        // 13, tagTglx from 12).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout) bindings[13]
            , (com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // mboundView0 is the title_white binding in slot 1, not the slot-0 view.
        // setContainedBinding makes it rebind together with this binding.
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to place the view. The root tag set next is what
        // links the root back to this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The include is invalidated too, and a single rebind is
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first under the lock, then the include.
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
        // Any id is accepted and nothing is stored.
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
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidation that arrives during the pass
            // re-marks the binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
