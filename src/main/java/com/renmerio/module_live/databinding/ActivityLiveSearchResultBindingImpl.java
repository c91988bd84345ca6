/*
 * Keeps the search-result views in sync with two variables through a bitmask of dirty flags. The
 * setters and the LiveData observer each OR in one flag and request a rebind. executeBindings
 * later takes a snapshot of the mask and runs only the blocks whose masks overlap it. As a result
 * the edit text follows the activity's searchContent, and the delete icon's visibility follows the
 * view model's isShowSearchDelete. A click on the back view goes through mCallback2 to
 * _internalCallbackOnClick, which finishes the activity when one is set.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

public class ActivityLiveSearchResultBindingImpl extends ActivityLiveSearchResultBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views that are found by id and have no bound expression; slots 0 to 3
        // are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveSearchImg, 4);
        sViewsWithIds.put(R.id.liveSearchResultTab, 5);
        sViewsWithIds.put(R.id.liveSearchResultPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLiveSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array for this root, using sViewsWithIds for the id-based
        // views and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the isShowSearchDelete LiveData at local id 0. Slot
        // numbers differ from parameter order, so back is bindings[1], the edit text bindings[2]
        // and delete bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[5]
            );
        // Tags that marked these views for mapping are reset to null once the views are captured.
        this.liveSearchEdit.setTag(null);
        this.liveSearchInputDelete.setTag(null);
        this.liveSearchResultBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only bind that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) rather than ORing it, replacing the all-ones initial value.
                // Because 0x8 falls inside the masks 0xa, 0xd and 0x8, the next executeBindings
                // runs every block.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id other than the two handled here, so callers can tell
        // the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.searchResultActivity == variableId) {
            setSearchResultActivity((com.lib.module_live.ui.activity.LiveSearchResultActivity) variable);
        }
        else if (BR.searchResultViewModel == variableId) {
            setSearchResultViewModel((com.lib.module_live.viewmodel.LiveSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultActivity(@Nullable com.lib.module_live.ui.activity.LiveSearchResultActivity SearchResultActivity) {
        this.mSearchResultActivity = SearchResultActivity;
        synchronized(this) {
            // Flag 1 (0x2) marks only the searchContent text for rebinding; notifyPropertyChanged
            // then tells observers of this binding that the variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchResultActivity);
        super.requestRebind();
    }
    @Override
    public void setSearchResultViewModel(@Nullable com.lib.module_live.viewmodel.LiveSearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            // Flag 2 (0x4) reruns the visibility block, which also moves the LiveData registration
            // to the new view model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, registered in executeBindings; other
                // ids fall through and return false, which requests no rebind.
                return onChangeSearchResultViewModelIsShowSearchDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelIsShowSearchDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchResultViewModelIsShowSearchDelete, int fieldId) {
        // Only the whole-value change id sets flag 0. Returning true makes the base class schedule
        // a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the same lock the setters use. A change that
            // arrives while bindings run therefore sets a new flag for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchResultActivitySearchContent = null;
        com.lib.module_live.ui.activity.LiveSearchResultActivity searchResultActivity = mSearchResultActivity;
        java.lang.Boolean searchResultViewModelIsShowSearchDeleteGetValue = null;
        com.lib.module_live.viewmodel.LiveSearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchResultViewModelIsShowSearchDelete = null;
        boolean searchResultViewModelIsShowSearchDeleteGetValueJavaLangBooleanFalse = false;

        // 0xa is flags 1 and 3, meaning a new activity or a full invalidate. With only the view
        // model dirty (0x4), 0x4 & 0xa is 0 and the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                if (searchResultActivity != null) {
                    // read searchResultActivity.searchContent
                    searchResultActivitySearchContent = searchResultActivity.searchContent;
                }
        }
        // 0xd is flags 0, 2 and 3: the LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (searchResultViewModel != null) {
                    // read searchResultViewModel.isShowSearchDelete
                    searchResultViewModelIsShowSearchDelete = searchResultViewModel.isShowSearchDelete;
                }
                // Registers slot 0 again on every pass so the observer follows the current
                // LiveData. When the view model or its field is null, null is passed and the old
                // registration is dropped.
                updateLiveDataRegistration(0, searchResultViewModelIsShowSearchDelete);


                if (searchResultViewModelIsShowSearchDelete != null) {
                    // read searchResultViewModel.isShowSearchDelete.getValue()
                    searchResultViewModelIsShowSearchDeleteGetValue = searchResultViewModelIsShowSearchDelete.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(searchResultViewModel.isShowSearchDelete.getValue())
            searchResultViewModelIsShowSearchDeleteGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(searchResultViewModelIsShowSearchDeleteGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null searchContent, including the case where no activity is set, is passed through
            // as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveSearchEdit, searchResultActivitySearchContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.setVisibility(this.liveSearchInputDelete, searchResultViewModelIsShowSearchDeleteGetValueJavaLangBooleanFalse);
        }
        // The listener only needs setting once, so it is tied to flag 3 and skipped on ordinary
        // variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.liveSearchResultBack.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback2 is the only callback; with no activity set,
        // the click does nothing.
        com.lib.module_live.ui.activity.LiveSearchResultActivity searchResultActivity = mSearchResultActivity;
        // searchResultActivity != null
        boolean searchResultActivityJavaLangObjectNull = false;



        searchResultActivityJavaLangObjectNull = (searchResultActivity) != (null);
        if (searchResultActivityJavaLangObjectNull) {




            searchResultActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultViewModel.isShowSearchDelete
        flag 1 (0x2L): searchResultActivity
        flag 2 (0x4L): searchResultViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
