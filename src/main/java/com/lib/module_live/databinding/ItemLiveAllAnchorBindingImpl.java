/*
 * Concrete binding for the anchor item that copies the anchor's name into mApAnchorItemName. All
 * change tracking lives in one dirty-flag word: setMAnchor ORs in 0x1, and invalidateAll resets
 * the word to 0x2. requestRebind then schedules executeBindings, which takes and clears the flags
 * under the object lock and rewrites the text when either bit is set. The image view is located so
 * the base class can expose it, but no value is bound to it.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.entity.LiveAnchorBean;

public class ItemLiveAllAnchorBindingImpl extends ItemLiveAllAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image has an id but no binding expression, so it is mapped by id into slot 2. The
        // name view is found by its binding tag in slot 1, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mApAnchorItemImg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveAllAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: root, name text and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveAllAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.mApAnchorItemName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so the all-ones
                // start value becomes just 0x2, the full-refresh bit. executeBindings therefore
                // writes the text on its first pass, even while the anchor is null.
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
        if (BR.mAnchor == variableId) {
            setMAnchor((LiveAnchorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAnchor(@Nullable LiveAnchorBean MAnchor) {
        this.mMAnchor = MAnchor;
        synchronized(this) {
            // Bit 0x1 records a changed anchor. executeBindings tests the mask 0x3, so either this
            // bit or the 0x2 refresh bit triggers a text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mAnchor);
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
            // The flags are copied and cleared inside one lock. A setter that runs during binding
            // then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAnchorName = null;
        com.lib.module_live.entity.LiveAnchorBean mAnchor = mMAnchor;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null anchor leaves mAnchorName null, and that null is what gets passed to
                // setText below.
                if (mAnchor != null) {
                    // read mAnchor.name
                    mAnchorName = mAnchor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mApAnchorItemName, mAnchorName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAnchor
        flag 1 (0x2L): null
    flag mapping end*/
}
