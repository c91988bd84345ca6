/*
 * Supplies the concrete binding for the chat layout. It matches each view to a slot in an array,
 * passes those slots to the parent constructor in the parent's parameter order, and tags the root
 * view with this binding. It holds no variables and no observed fields. A single dirty flag,
 * guarded by synchronizing on this instance, only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.renmerio.customerservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.customerservice.R;

public class ServiceImClientChatActivityBindingImpl extends ServiceImClientChatActivityBinding {

    /**
     * The layout has no include tags to map, so this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array. Slot 0 is held for the root LinearLayout, so
        // the ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.fl_left_back, 2);
        sViewsWithIds.put(R.id.fl_left_space, 3);
        sViewsWithIds.put(R.id.tv_center_title, 4);
        sViewsWithIds.put(R.id.ll_title_container, 5);
        sViewsWithIds.put(R.id.tv_main_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.fl_right_call, 8);
        sViewsWithIds.put(R.id.fl_right_user, 9);
        sViewsWithIds.put(R.id.ll_user_tag, 10);
        sViewsWithIds.put(R.id.fl_close_user_tag, 11);
        sViewsWithIds.put(R.id.tv_user_tag, 12);
        sViewsWithIds.put(R.id.fl_client_chatting, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceImClientChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the highest slot plus one, that is 13 plus 1, or the slot lookups
        // below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ServiceImClientChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 13
        // (fl_client_chatting) goes first as flClientChatting. The 0 means no local fields are
        // observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on the root
        // view in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock keeps a concurrent invalidateAll from slipping
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
