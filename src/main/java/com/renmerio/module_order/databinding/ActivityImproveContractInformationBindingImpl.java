/*
 * Builds the concrete contract-information binding. A static table maps each view id to a slot
 * number. The public constructor has mapBindings walk the view tree once into an 18-slot array,
 * and the private constructor casts those slots into the parent's fields. A single dirty-flags
 * word, read and written while synchronized on the binding, records whether a binding pass is
 * pending. invalidateAll sets the flags and executeBindings clears them without writing anything
 * to the views.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public class ActivityImproveContractInformationBindingImpl extends ActivityImproveContractInformationBinding {

    /**
     * Kept null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 has no entry here because the constructor
        // reads it as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTabRoot, 1);
        sViewsWithIds.put(R.id.detailBack, 2);
        sViewsWithIds.put(R.id.partyANameEdit, 3);
        sViewsWithIds.put(R.id.partyANameClose, 4);
        sViewsWithIds.put(R.id.contactPersonEdit, 5);
        sViewsWithIds.put(R.id.contactPersonClose, 6);
        sViewsWithIds.put(R.id.contactPhoneEdit, 7);
        sViewsWithIds.put(R.id.contactPhoneClose, 8);
        sViewsWithIds.put(R.id.notRequiredContent, 9);
        sViewsWithIds.put(R.id.emlEdit, 10);
        sViewsWithIds.put(R.id.emlClose, 11);
        sViewsWithIds.put(R.id.addressEdit, 12);
        sViewsWithIds.put(R.id.addressClose, 13);
        sViewsWithIds.put(R.id.notRequiredBtn, 14);
        sViewsWithIds.put(R.id.notRequiredTxt, 15);
        sViewsWithIds.put(R.id.notRequiredImg, 16);
        sViewsWithIds.put(R.id.btnSignNow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImproveContractInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: one root plus the seventeen ids in sViewsWithIds. Adding a view id
        // means raising this number and extending the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityImproveContractInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parent-constructor parameter. For example,
        // R.id.addressClose maps to 13, so bindings[13] becomes the ImageView stored in
        // addressClose. The leading 0 says no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on the root
        // view. A later bind on that view can then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout as dirty. requestRebind then schedules
                // executeBindings rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the field starts
            // with every bit set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses. An
        // invalidation that races with this block is therefore either consumed here or left set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
