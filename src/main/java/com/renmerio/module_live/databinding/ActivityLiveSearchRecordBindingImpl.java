/*
 * Binds the live search-record screen to a LiveSearchRecordViewModel and a
 * LiveSearchRecordActivity. The setters and the LiveData callback set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes those bits and updates only the affected views. A
 * Boolean LiveData drives the visibility of mboundView1, the view model's history adapter goes to
 * the RecyclerView, and the click listener on mboundView2 is set on a full invalidate. A click
 * calls cleanHistorySearch on whatever activity is set at that moment.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

public class ActivityLiveSearchRecordBindingImpl extends ActivityLiveSearchRecordBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four views are looked up by id into slots 4 to 7. Slots 0 to 3 are found through layout
        // tags, for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveSearchImg, 4);
        sViewsWithIds.put(R.id.liveSearchEdit, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.hasSearchRecordRoot, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 takes the visibility bound from isShowSearchRecordRoot, and mboundView2 carries
     * the clean-history click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings fills an 8-slot array (indices 0 to 7) from root, then hands it to the private
     * constructor.
     */
    public ActivityLiveSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLiveSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed LiveData, isShowSearchRecordRoot, registered under
        // local id 0. The five named views come from slots 6, 7, 5, 4 and 3.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchRecordRcv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks used by executeBindings (0xb, 0x8 and 0xa), so
            // visibility, listener and adapter are all set again.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.lib.module_live.viewmodel.LiveSearchRecordViewModel) variable);
        } else if (BR.searchActivity == variableId) {
            setSearchActivity((com.lib.module_live.ui.activity.LiveSearchRecordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.lib.module_live.viewmodel.LiveSearchRecordViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            // Bit 0x2 is in masks 0xb and 0xa, so both the visibility LiveData and the history
            // adapter are read again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchActivity(@Nullable com.lib.module_live.ui.activity.LiveSearchRecordActivity SearchActivity) {
        this.mSearchActivity = SearchActivity;
        synchronized (this) {
            // Bit 0x4 is in no mask, so a new activity redraws nothing. The click handler reads
            // mSearchActivity when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches updateLiveDataRegistration(0, …); any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchViewModelIsShowSearchRecordRoot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchViewModelIsShowSearchRecordRoot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchViewModelIsShowSearchRecordRoot, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRootViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchViewModelIsShowSearchRecordRootGetValue = null;
        com.renmerio.lib_common.adapter.BaseCommonAdapter<java.lang.String> searchViewModelLiveSearchHistoryAdapter = null;
        com.lib.module_live.viewmodel.LiveSearchRecordViewModel searchViewModel = mSearchViewModel;
        com.lib.module_live.ui.activity.LiveSearchRecordActivity searchActivity = mSearchActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchViewModelIsShowSearchRecordRoot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRoot = false;

        // 0xb is 0x1 | 0x2 | 0x8: a visibility change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa is 0x2 | 0x8. A post to the Boolean LiveData alone (0x1) does not read the
            // adapter again or hand it to the RecyclerView again.
            if ((dirtyFlags & 0xaL) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.liveSearchHistoryAdapter
                    searchViewModelLiveSearchHistoryAdapter = searchViewModel.liveSearchHistoryAdapter;
                }
            }

                if (searchViewModel != null) {
                    // read searchViewModel.isShowSearchRecordRoot
                    searchViewModelIsShowSearchRecordRoot = searchViewModel.isShowSearchRecordRoot;
                }
                // Registers on every pass, even with null, so observation follows the LiveData of
                // the current view model.
                updateLiveDataRegistration(0, searchViewModelIsShowSearchRecordRoot);


                if (searchViewModelIsShowSearchRecordRoot != null) {
                    // read searchViewModel.isShowSearchRecordRoot.getValue()
                    searchViewModelIsShowSearchRecordRootGetValue = searchViewModelIsShowSearchRecordRoot.getValue();
                }

                // safeUnbox turns null into false. With no view model, no LiveData or no value,
                // the row is GONE; only Boolean.TRUE makes it VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRoot = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelIsShowSearchRecordRootGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRoot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRoot ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRootViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelIsShowSearchRecordRootViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback7);
        }
        // With no view model, null is passed as the adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.searchRecordRcv, searchViewModelLiveSearchHistoryAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchActivity != null
        boolean searchActivityJavaLangObjectNull = false;
        // searchActivity
        com.lib.module_live.ui.activity.LiveSearchRecordActivity searchActivity = mSearchActivity;



        // sourceId is not checked because this binding has only one listener. With no activity
        // set, the click does nothing.
        searchActivityJavaLangObjectNull = (searchActivity) != (null);
        if (searchActivityJavaLangObjectNull) {


            searchActivity.cleanHistorySearch();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
