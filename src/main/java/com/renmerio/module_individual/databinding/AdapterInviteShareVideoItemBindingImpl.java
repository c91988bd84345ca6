/*
 * Binds a video bean to the video row, writing only its title into apInviteVideoTitle. The other
 * views are exposed but not touched by this class. Dirty bit 0x1 marks a new bean and bit 0x2
 * marks invalidate-all. The setter raises 0x1 and requests a rebind, and executeBindings later
 * takes both bits under the lock and sets the title whenever either bit is present. The
 * constructor calls invalidateAll, so the first pass runs even if no bean is ever set.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class AdapterInviteShareVideoItemBindingImpl extends AdapterInviteShareVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view takes slot 1 and is found by its tag rather than its id, so it is missing
        // from this map; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.apInviteVideoImg, 2);
        sViewsWithIds.put(R.id.apInviteVideoLookNumber, 3);
        sViewsWithIds.put(R.id.apInviteVideoTime, 4);
        sViewsWithIds.put(R.id.apInviteVideoShareLy, 5);
        sViewsWithIds.put(R.id.apItemQaShareBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterInviteShareVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the tagged title and the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterInviteShareVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange returning false is never relied on to
        // trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that identified the title and the root during mapping.
        this.apInviteVideoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2. That is enough, since either bit makes
                // executeBindings rewrite the title.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, so generic callers can tell the value was not taken.
        if (BR.mInviteVideoBean == variableId) {
            setMInviteVideoBean((com.renmerio.module_individual.ui.bean.InviteVideoBean.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInviteVideoBean(@Nullable com.renmerio.module_individual.ui.bean.InviteVideoBean.VideoBean MInviteVideoBean) {
        this.mMInviteVideoBean = MInviteVideoBean;
        synchronized(this) {
            // Sets the bit inside the lock that executeBindings uses, so the pass's copy and clear
            // of the flags cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInviteVideoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied locally and cleared at once, so a setter call during this pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInviteVideoBeanTitle = null;
        com.renmerio.module_individual.ui.bean.InviteVideoBean.VideoBean mInviteVideoBean = mMInviteVideoBean;

        // For example, after the constructor dirtyFlags is 0x2; 0x2 & 0x3 = 2, which is nonzero,
        // so the title is read and written even though only invalidateAll ran.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the title local null, which clears the title text below.
                if (mInviteVideoBean != null) {
                    // read mInviteVideoBean.title
                    mInviteVideoBeanTitle = mInviteVideoBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apInviteVideoTitle, mInviteVideoBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
