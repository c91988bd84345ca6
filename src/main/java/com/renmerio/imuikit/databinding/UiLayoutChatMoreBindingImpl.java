/*
 * Concrete binding for the more panel, with no variables or expressions. The constructor finds the
 * function, comment and quick-quiz views by id, takes slot 0 as the LinearLayout root, and passes
 * all four to the parent. Its dirty flag only records whether a pass is due; executeBindings
 * clears it and applies nothing. Instances can serve as the keyboard binding's chatMore child,
 * which that parent invalidates and executes.
 */
package com.renmerio.imuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.imuikit.R;

public class UiLayoutChatMoreBindingImpl extends UiLayoutChatMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the function view, 2 the comment layout and 3 the quick-quiz layout; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.cps_function, 1);
        sViewsWithIds.put(R.id.cps_comment_layout, 2);
        sViewsWithIds.put(R.id.cps_quickquiz_layout, 3);
    }

    public UiLayoutChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiLayoutChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renmerio.imuikit.widget.keybord.comment.CommentLayout) bindings[2]
            , (com.renmerio.imuikit.widget.keybord.function.CpsFunctionLayout) bindings[1]
            , (com.renmerio.imuikit.widget.keybord.quickquiz.QuickQuizLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root.
        this.llMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, set so hasPendingBindings reports true until the next pass.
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
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
