/*
 * Concrete binding for the aite-user layout. It finds every view that has an id in one pass over
 * the view tree, hands the views to the abstract parent, and tracks a single dirty bit. The layout
 * declares no variables or expressions, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears that bit. mDirtyFlags is read and written under the
 * instance lock.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

public class ImActivityAiteUserBindingImpl extends ImActivityAiteUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root LinearLayout, so these 7 ids need an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.dgg_title_bar, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.et_keyword_input, 4);
        sViewsWithIds.put(R.id.fl_clean, 5);
        sViewsWithIds.put(R.id.cp_im_title_right, 6);
        sViewsWithIds.put(R.id.rv_aite, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImActivityAiteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the highest slot in the table above plus one; a smaller count would
        // leave no room for slot 7 (rv_aite).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImActivityAiteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type and passed in the parent's parameter order. For
        // example, slot 6 (cp_im_title_right) goes first as cpImTitleRight and slot 1 (line) goes
        // sixth. Changing a slot here without changing the table would hand the wrong view to a
        // field or make the cast fail. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the dirty bit set and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. This value replaces the
                // all-ones starting value of the field, which the constructor overwrites here
                // before the binding is returned.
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
        // This layout has no variables. The id and value are ignored, and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so running the bindings only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
