/*
 * Concrete binding for the group audio call layout, which contains another binding. mapBindings
 * walks the tree into a 16-slot array: slot 0 is the root, slot 1 holds the binding made for the
 * included header layout, and slots 2 to 15 hold id-tagged views. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are each forwarded to that header binding. A change
 * reported by the header sets dirty bit 0x1, which makes a rebind pending.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;

public class ImActivityGroupAudiocallBindingImpl extends ImActivityGroupAudiocallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the root (slot 0) includes cp_group_phone_layout_header_bar and that its
        // binding goes to slot 1. mapBindings therefore stores a binding object, not a View, at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"cp_group_phone_layout_header_bar"},
            new int[] {1},
            new int[] {com.renmerio.imuikit.R.layout.cp_group_phone_layout_header_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 follow this put order. For example, fi_hangup maps to slot 14, which the
        // constructor passes on as fiHangup.
        sViewsWithIds.put(R.id.con_call, 2);
        sViewsWithIds.put(R.id.recycler_userlist, 3);
        sViewsWithIds.put(R.id.fi_mute, 4);
        sViewsWithIds.put(R.id.fi_handsfree, 5);
        sViewsWithIds.put(R.id.tv_microphone, 6);
        sViewsWithIds.put(R.id.tv_loudspeaker, 7);
        sViewsWithIds.put(R.id.con_called, 8);
        sViewsWithIds.put(R.id.img_call, 9);
        sViewsWithIds.put(R.id.tv_callname, 10);
        sViewsWithIds.put(R.id.tv_inviteinfo, 11);
        sViewsWithIds.put(R.id.tv_alsoinviteinfo, 12);
        sViewsWithIds.put(R.id.rv_caller, 13);
        sViewsWithIds.put(R.id.fi_hangup, 14);
        sViewsWithIds.put(R.id.fi_dialing, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImActivityGroupAudiocallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root, the included header and fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ImActivityGroupAudiocallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the header binding, which onFieldChange
        // matches on. The slot casts follow the parent's parameter order, so the indexes jump
        // around: conCall 2, conCalled 8, header 1, fiDialing 15.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.renmerio.imuikit.databinding.CpGroupPhoneLayoutHeaderBarBinding) bindings[1]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[15]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[5]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[14]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is kept for header changes, per the flag
                // mapping below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes a full rebind reach the included layout.
        dggTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind also counts, even when this binding's own flags are clear.
        if (dggTitleBar.hasPendingBindings()) {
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
        // Passes the same owner to the header so both bindings share one lifecycle.
        dggTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDggTitleBar((com.renmerio.imuikit.databinding.CpGroupPhoneLayoutHeaderBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDggTitleBar(com.renmerio.imuikit.databinding.CpGroupPhoneLayoutHeaderBarBinding binding, int fieldId) {
        // Only a BR._all notification, meaning the header changed as a whole, sets bit 0x1 and
        // asks for a rebind by returning true. A single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the header runs, so a change flagged after
            // this point survives into the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(dggTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dggTitleBar
    flag mapping end*/
}
