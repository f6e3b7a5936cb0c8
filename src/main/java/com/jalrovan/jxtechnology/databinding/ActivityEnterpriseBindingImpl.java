/*
 * Concrete binding for activity_enterprise. mapBindings uses the two static tables to fill a
 * 31-slot array from the root. The private constructor casts slot by slot into the inherited view
 * fields, and also keeps the root container and the nested binding of the one included title_rw
 * layout. With no variables or observed fields, the only state is mDirtyFlags, guarded by
 * synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on the title binding, so the header stays in step with the
 * page.
 */
package com.jalrovan.jxtechnology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovan.jxtechnology.R;

public class ActivityEnterpriseBindingImpl extends ActivityEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 must match the count passed to mapBindings; the top slot used is 30, the commit
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root container at slot 0 holds the title_rw include, whose binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_rw"},
            new int[] {1},
            new int[] {com.jalrovan.jxtechnology.R.layout.title_rw});
        // Id-to-slot table for slots 2 to 30. Slot 0 is found by its layout tag, and slot 1 comes
        // from the include.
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
        sViewsWithIds.put(R.id.tv_fwqy, 12);
        sViewsWithIds.put(R.id.edit_fwdx, 13);
        sViewsWithIds.put(R.id.edit_bsc_name, 14);
        sViewsWithIds.put(R.id.edit_bfc_phone, 15);
        sViewsWithIds.put(R.id.tag_tglx, 16);
        sViewsWithIds.put(R.id.tag_qdlx, 17);
        sViewsWithIds.put(R.id.tv_tgqy, 18);
        sViewsWithIds.put(R.id.edit_scly, 19);
        sViewsWithIds.put(R.id.edit_tgcp, 20);
        sViewsWithIds.put(R.id.edit_tgqd, 21);
        sViewsWithIds.put(R.id.edit_cwxm, 22);
        sViewsWithIds.put(R.id.edit_cwdh, 23);
        sViewsWithIds.put(R.id.recyclerView_khxkz, 24);
        sViewsWithIds.put(R.id.recyclerView_zlht, 25);
        sViewsWithIds.put(R.id.recyclerView_bgcs, 26);
        sViewsWithIds.put(R.id.recyclerView_xydj, 27);
        sViewsWithIds.put(R.id.recyclerView_cbzm, 28);
        sViewsWithIds.put(R.id.recyclerView_qtbc, 29);
        sViewsWithIds.put(R.id.btn_commit, 30);
    }
    // views
    @NonNull
    private final com.jalrovan.jxtechnology.databinding.TitleRwBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent constructor's alphabetical parameter order. For example,
        // editBank, second in that order, takes slot 9, which sViewsWithIds gives to
        // R.id.edit_bank.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout) bindings[17]
            , (com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (com.jalrovan.jxtechnology.databinding.TitleRwBinding) bindings[1];
        // Marks the title binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root container, which has no id.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Called after all fields are set, since it reaches into mboundView0. It sets the dirty
        // bit and schedules the first pass.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
