/*
 * Concrete binding for activity_add_tuandui_peison. mapBindings walks the view tree into fourteen
 * slots: slot 0 the root LinearLayout, slot 1 the included title_white binding and slots 2 to 13
 * the views listed in sViewsWithIds. The constructor hands those slots to the abstract parent in
 * its parameter order. It then keeps the title binding so that invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityAddTuanduiPeisonBindingImpl extends ActivityAddTuanduiPeisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root, the title include and twelve views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        sViewsWithIds = new SparseIntArray();
        // These numbers decide where each view lands in the bindings array, for example img_sfz_z
        // at 2 and btn_commit at 13.
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_mobile, 5);
        sViewsWithIds.put(R.id.edit_idcard, 6);
        sViewsWithIds.put(R.id.edit_bank, 7);
        sViewsWithIds.put(R.id.edit_khh, 8);
        sViewsWithIds.put(R.id.edit_tbbd, 9);
        sViewsWithIds.put(R.id.edit_sc, 10);
        sViewsWithIds.put(R.id.edit_email, 11);
        sViewsWithIds.put(R.id.recyclerView_htzp, 12);
        sViewsWithIds.put(R.id.btn_commit, 13);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAddTuanduiPeisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddTuanduiPeisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the parent's parameters, not the slot numbers. btnCommit
        // comes first from bindings[13] and editBank second from bindings[7]. Reordering either
        // list without the other binds the wrong view or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it touches mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is queued for this binding itself.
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
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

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
