/*
 * Concrete binding for ac_search_result_im_dialog_layout with no variables or expressions. The
 * constructor maps the root and ten id views into an 11-slot array, passes them to the base in its
 * parameter order, tags the root and marks itself dirty. executeBindings only clears that flag and
 * sets no view values.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public class AcSearchResultImDialogLayoutBindingImpl extends AcSearchResultImDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order in which ids are put here, from mImDialogTopView to
        // mAcImDialogSendImMsgBtn; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.mImDialogTopView, 1);
        sViewsWithIds.put(R.id.mAcImDialogTjTitle, 2);
        sViewsWithIds.put(R.id.mAcImDialogTjTime, 3);
        sViewsWithIds.put(R.id.mAcImDialogPlannerHeadImg, 4);
        sViewsWithIds.put(R.id.mAcImDialogPlannerNameTv, 5);
        sViewsWithIds.put(R.id.mAcImDialogPlannerScoreTv, 6);
        sViewsWithIds.put(R.id.mAcImDialogPlannerDesTv, 7);
        sViewsWithIds.put(R.id.mAcImDialogPlannerTagLy, 8);
        sViewsWithIds.put(R.id.mAcImDialogCallPhoneBtn, 9);
        sViewsWithIds.put(R.id.mAcImDialogSendImMsgBtn, 10);
    }

    public AcSearchResultImDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AcSearchResultImDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the base's alphabetical parameters: the call-phone image,
        // slot 9, goes first, and the top view, slot 1, goes last.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (AppCompatTextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[8], (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags root with this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
