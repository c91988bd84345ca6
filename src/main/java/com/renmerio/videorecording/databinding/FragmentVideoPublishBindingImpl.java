/*
 * Concrete binding for the publish layout. A static table maps each of the 28 view ids to a slot,
 * and mapBindings walks the inflated tree once to fill an array by those slots. The private
 * constructor casts each slot to its view type and hands it to the parent in field order. Pending
 * work is tracked in one dirty-flag word guarded by the instance lock. Since the layout binds no
 * variables or observable fields, a rebind only clears that word.
 */
package com.renmerio.videorecording.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.videorecording.R;

public class FragmentVideoPublishBindingImpl extends FragmentVideoPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run 1 to 28 in the table's order, leaving slot 0 for the root. For example,
        // radio_all is slot 21 and reaches the radioAll field through bindings[21].
        sViewsWithIds.put(R.id.lineStart, 1);
        sViewsWithIds.put(R.id.lineEnd, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.shadowCover, 4);
        sViewsWithIds.put(R.id.imageCover, 5);
        sViewsWithIds.put(R.id.vEdit, 6);
        sViewsWithIds.put(R.id.editVideoTitle, 7);
        sViewsWithIds.put(R.id.tvCTitleNum, 8);
        sViewsWithIds.put(R.id.editMerchantTitle, 9);
        sViewsWithIds.put(R.id.tvTitleNum, 10);
        sViewsWithIds.put(R.id.vEditLine, 11);
        sViewsWithIds.put(R.id.editMerchantInfo, 12);
        sViewsWithIds.put(R.id.tvBtnPreview, 13);
        sViewsWithIds.put(R.id.linearClassify, 14);
        sViewsWithIds.put(R.id.tvBtnClassify, 15);
        sViewsWithIds.put(R.id.tvClassifyHint, 16);
        sViewsWithIds.put(R.id.linerMerchantClassifyGroup, 17);
        sViewsWithIds.put(R.id.linearMerchantClassify, 18);
        sViewsWithIds.put(R.id.tvMerchantClassify, 19);
        sViewsWithIds.put(R.id.radioGroupMerchant, 20);
        sViewsWithIds.put(R.id.radio_all, 21);
        sViewsWithIds.put(R.id.radio_user, 22);
        sViewsWithIds.put(R.id.linearMerchantUserClassify, 23);
        sViewsWithIds.put(R.id.tvMerchantUserClassify, 24);
        sViewsWithIds.put(R.id.groupMerchant, 25);
        sViewsWithIds.put(R.id.groupUser, 26);
        sViewsWithIds.put(R.id.shadowBtn, 27);
        sViewsWithIds.put(R.id.tvPublish, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers the root slot plus 28 mapped views. It must stay larger than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of sequence:
        // editMerchantInfo is bindings[12], editVideoTitle is bindings[7] and lineStart is
        // bindings[1]. Each cast must match the view's actual class, or construction fails with a
        // ClassCastException. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (com.lihang.ShadowLayout) bindings[27]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.renmerio.videorecording.widget.RecordingTitleBar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flag value with a single dirty bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // concurrent set or reset is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view properties are written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
