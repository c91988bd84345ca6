/*
 * Concrete binding for the clipping layout. A static id-to-slot table lets mapBindings collect the
 * six named views in one tree walk, and the private constructor casts them into the parent's
 * fields. A single dirty-flag word records whether a rebind is pending. No variables or observable
 * fields are bound, so rebinding only clears that word.
 */
package com.renmerio.videorecording.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.videorecording.R;

public class FragmentVideoClippingV2BindingImpl extends FragmentVideoClippingV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root ConstraintLayout. For example,
        // tv_videoDuration goes to bindings[4], which becomes tvVideoDuration.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vControl, 2);
        sViewsWithIds.put(R.id.localVideo, 3);
        sViewsWithIds.put(R.id.tv_videoDuration, 4);
        sViewsWithIds.put(R.id.tv_videoCutLength, 5);
        sViewsWithIds.put(R.id.VideoCut, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoClippingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus six mapped views. Adding an id to the table requires raising
        // this count past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoClippingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, so the slots appear shuffled: VideoCut is
        // bindings[6], localVideo is bindings[3] and titleBar is bindings[1]. The 0 says no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.mpaas.aar.demo.custom.widget.slider.VideoCutView) bindings[6]
            , (txVideo.player.LocalLoopingCutView) bindings[3]
            , (com.renmerio.videorecording.widget.RecordingTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on it for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set and a rebind scheduled, replacing the all-bits-set initial
        // value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
