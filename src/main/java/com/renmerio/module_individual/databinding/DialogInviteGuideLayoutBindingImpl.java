/*
 * Concrete binding for the invite guide layout with no variables or expressions, so apart from the
 * resolved views its only state is a dirty flag. The public constructor asks mapBindings to
 * collect nine views: the root in slot 0 and eight id-tagged children in slots 1 to 8, as numbered
 * in sViewsWithIds. The private constructor reorders those slots into the base class's parameter
 * list. Construction finishes by tagging the root with this binding and requesting a rebind that
 * only clears the flag.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public class DialogInviteGuideLayoutBindingImpl extends DialogInviteGuideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide which array entry each view lands in; for example tv_skip goes to
        // slot 7, which the private constructor passes as the last argument, tvSkip.
        sViewsWithIds.put(R.id.invite_guide_bg, 1);
        sViewsWithIds.put(R.id.mAcInviteCommitClueBtn, 2);
        sViewsWithIds.put(R.id.invite_guide_root_ly, 3);
        sViewsWithIds.put(R.id.invite_guide_bg_img, 4);
        sViewsWithIds.put(R.id.invite_guide_anim_img, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }

    public DialogInviteGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 equals the highest slot, 8, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInviteGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5 comes first because
        // inviteGuideAnimImg is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // mBaseLy came from slot 0, so it is the root view; its plain tag is cleared before
        // setRootTag records this binding on it.
        this.mBaseLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; setting it makes the next rebind run executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flags
            // start as all ones and are cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
