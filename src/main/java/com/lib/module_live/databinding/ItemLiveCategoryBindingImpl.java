/*
 * Binds one category entity to its item view. The picture URL goes to categoryImage, and the title
 * and checked text styling go to liveCategoryTxt. The checked state also sets the root
 * RelativeLayout's background and the visibility of the plain view in slot 1. setLiveCategory ORs
 * dirty bit 0x1 and requests a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings snapshots and clears the flags under the lock, reads the entity's three
 * properties once, and pushes them to all four views when either bit is set.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.lib.module_live.BR;
import com.lib.module_live.entity.LiveCategoryEntity;
import com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter;

public class ItemLiveCategoryBindingImpl extends ItemLiveCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. All four views carry binding tags, so mapBindings fills
        // slots 0 to 3 by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemLiveCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 counts the slots: root layout, the plain view, the image and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.categoryImage.setTag(null);
        this.liveCategoryTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the refresh bit alone, so the first
                // pass updates every view, even with a null entity.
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
        if (BR.liveCategory == variableId) {
            setLiveCategory((LiveCategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCategory(@Nullable LiveCategoryEntity LiveCategory) {
        this.mLiveCategory = LiveCategory;
        synchronized(this) {
            // Bit 0x1 marks a new entity. Together with 0x2 it forms the mask 0x3 that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveCategory);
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
            // The flags are copied and cleared inside one lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.module_live.entity.LiveCategoryEntity liveCategory = mLiveCategory;
        java.lang.String liveCategoryPicUrl = null;
        java.lang.String liveCategoryCategoryTitle = null;
        // These are placeholders. When the views are updated, the checked flag is either the
        // entity's value or false, and visibility has been recomputed below.
        boolean liveCategoryChecked = false;
        int liveCategoryCheckedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, the URL and title stay null and checked stays false. All
                // four views then get the unchecked, empty state.
                if (liveCategory != null) {
                    // read liveCategory.checked
                    liveCategoryChecked = liveCategory.isChecked();
                    // read liveCategory.picUrl
                    liveCategoryPicUrl = liveCategory.getPicUrl();
                    // read liveCategory.categoryTitle
                    liveCategoryCategoryTitle = liveCategory.getCategoryTitle();
                }
            // This records in the local copy which way checked went: 0x8 for true, 0x4 for false.
            // Only the 0x3 mask is tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveCategoryChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read liveCategory.checked ? View.VISIBLE : View.INVISIBLE
                liveCategoryCheckedVisibility = ((liveCategoryChecked) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 12 is passed to CommonBindingAdapters.setImageUrlAndSize unchanged, and a null URL
            // is passed along as well.
            CommonBindingAdapters.setImageUrlAndSize(this.categoryImage, liveCategoryPicUrl, 12);
            // The text styling, the root background and the visibility below all use the same
            // checked value read once above, so they stay in step.
            LiveCategoryBindAdapter.setTextCheckedOperating(this.liveCategoryTxt, liveCategoryChecked);
            TextViewBindingAdapter.setText(this.liveCategoryTxt, liveCategoryCategoryTitle);
            LiveCategoryBindAdapter.setCategorySBackground(this.mboundView0, liveCategoryChecked);
            // mboundView1 has no field in the base class, so this binding is the only place that
            // sets its visibility.
            this.mboundView1.setVisibility(liveCategoryCheckedVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCategory
        flag 1 (0x2L): null
        flag 2 (0x4L): liveCategory.checked ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): liveCategory.checked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
