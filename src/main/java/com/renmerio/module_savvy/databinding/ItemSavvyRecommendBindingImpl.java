/*
 * Concrete binding for item_savvy_recommend that copies six strings from a RecommendEntity into
 * the layout's views. mapBindings fills an eight-slot array with the views, and a two-bit dirty
 * mask guarded by this object's lock records pending work. setEntity and invalidateAll set a bit
 * and request a rebind. executeBindings then takes and clears the mask under the lock, and if any
 * bit was set it reads the entity's getters and pushes the values through the image adapters and
 * TextViewBindingAdapter.setText. A null entity pushes null into all six views.
 */
package com.renmerio.module_savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_savvy.BR;
import com.renmerio.module_savvy.R;

public class ItemSavvyRecommendBindingImpl extends ItemSavvyRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lin_user_page is listed, at slot 7; mapBindings finds slots 0 to 6 without this
        // table, and the constructor clears the tag of each of those views afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_user_page, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; bit 0x1
     * marks an entity change and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemSavvyRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7, each of which is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSavvyRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.imageContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        // Records this binding on the root view so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setEntity is never called; in
        // that case each gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as unset by returning false.
        if (BR.entity == variableId) {
            setEntity((com.renmerio.module_savvy.entity.local.RecommendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.renmerio.module_savvy.entity.local.RecommendEntity Entity) {
        // executeBindings reads mEntity only when it runs, so it binds whatever value was stored
        // last by then.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the entity changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.entity);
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
            // Copying and clearing happen in one locked step, so a setEntity during the pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityUserName = null;
        java.lang.String entityRecommendBottomMsg = null;
        java.lang.String entityTitle = null;
        java.lang.String entityAvatar = null;
        com.renmerio.module_savvy.entity.local.RecommendEntity entity = mEntity;
        java.lang.String entityContentText = null;
        java.lang.String entityContentImageUrl = null;

        // Example: on a fresh binding setEntity leaves the mask at 0x3, and a later setEntity
        // alone leaves 0x1; both give a nonzero result with 0x3, so any pending bit triggers the
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all six locals stay null and every view below is given null.
                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.RecommendBottomMsg
                    entityRecommendBottomMsg = entity.getRecommendBottomMsg();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.avatar
                    entityAvatar = entity.getAvatar();
                    // read entity.contentText
                    entityContentText = entity.getContentText();
                    // read entity.contentImageUrl
                    entityContentImageUrl = entity.getContentImageUrl();
                }
        }
        // This repeats the test above on the same mask, so the getters are read only in passes
        // that write the views; linUserPage gets no value from the entity.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.imageSavvyItemStyle(this.imageContent, entityContentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.mboundView2, entityAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityRecommendBottomMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContentText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
