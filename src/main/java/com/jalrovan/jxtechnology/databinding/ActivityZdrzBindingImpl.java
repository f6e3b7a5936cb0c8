/*
 * Maps a 21-slot view tree into the typed view fields of its superclass and keeps one included
 * title layout binding in step with it. The two static tables tell mapBindings which slot each
 * id-tagged view and the title include fill. The private constructor then casts those slots into
 * superclass fields, links the include as a contained binding and tags the root. No variables or
 * observable fields are bound at this level, so the single dirty bit mainly drives the included
 * title binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to it.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityZdrzBindingImpl extends ActivityZdrzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 21 covers indexes 0 to 20: 0 is the root LinearLayout, 1 the included title
        // binding, and 2 to 20 the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view at slot 0 holds the title_white include, whose binding is stored at slot 1; the
        // name, slot and layout arrays are matched by position, so they must keep the same length
        // and order.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_white});
        // Maps each view id to its slot, for example btn_commit to slot 20, which the constructor
        // casts to Button and passes first; moving a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.img_yyzz, 4);
        sViewsWithIds.put(R.id.edit_qy_name, 5);
        sViewsWithIds.put(R.id.edit_sh, 6);
        sViewsWithIds.put(R.id.edit_sfzh, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.edit_bank, 9);
        sViewsWithIds.put(R.id.edit_khh, 10);
        sViewsWithIds.put(R.id.edit_email, 11);
        sViewsWithIds.put(R.id.edit_fwqy, 12);
        sViewsWithIds.put(R.id.tv_tgqy, 13);
        sViewsWithIds.put(R.id.edit_phone, 14);
        sViewsWithIds.put(R.id.recyclerView_khxkz, 15);
        sViewsWithIds.put(R.id.recyclerView_hyxkz, 16);
        sViewsWithIds.put(R.id.recyclerView_zyysxkz, 17);
        sViewsWithIds.put(R.id.edit_jj, 18);
        sViewsWithIds.put(R.id.recyclerView_qtbc, 19);
        sViewsWithIds.put(R.id.btn_commit, 20);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityZdrzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array of 21 slots from the two tables;
        // that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityZdrzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which tracks none;
        // the casts follow the superclass parameter order rather than slot order, so slot 20 comes
        // before slot 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleWhiteBinding) bindings[1];
        // Registering the include makes this binding its container, so the title binding's rebind
        // requests are routed through here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, used while mapping, is cleared once the slots are filled.
        this.mboundView01.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are bound here; any nonzero value means
                // work is pending.
                mDirtyFlags = 0x1L;
        }
        // The title binding is invalidated before the single requestRebind, so one scheduled pass
        // covers both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included title binding is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so an invalidateAll arriving during the pass sets the
            // flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the included title binding has bindings to run; this executes its pending work.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
