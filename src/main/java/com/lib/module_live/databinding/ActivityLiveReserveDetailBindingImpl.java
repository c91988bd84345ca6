/*
 * Binds the live reservation detail layout to a LiveReserveDetailViewModel and a
 * LiveReserveDetailActivity. One observed MutableLiveData of LiveDetailsEntity feeds every shown
 * value: cover, avatar, anchor and studio names, category, subscribe count, start and end dates
 * with a typeface, and the reserve button status. Setters and the LiveData callback only set bits
 * in mDirtyFlags; executeBindings reads the entity once and writes all fields together. Two clicks
 * go back to the activity, which is read only when clicked, so swapping it changes no view.
 */
package com.lib.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.module_live.BR;
import com.lib.module_live.R;

/**
 * Implements Listener so both click listeners end in _internalCallbackOnClick with their source
 * id.
 */
public class ActivityLiveReserveDetailBindingImpl extends ActivityLiveReserveDetailBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // acLiveReservePersonalNumLy is the only view found by resource id, in slot 11, after the
        // bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acLiveReservePersonalNumLy, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityLiveReserveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the bound views 0 to 10 plus the id-only layout in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReserveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is liveDetailsLiveData, registered in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on each bound view; setRootTag then ties the root to this
        // binding.
        this.anchorAvatar.setTag(null);
        this.anchorName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reserveBack.setTag(null);
        this.reserveCoverUrl.setTag(null);
        this.reserveStudioName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lib.module_live.generated.callback.OnClickListener(this, 2);
        // Runs after every view and listener is assigned so the first full pass finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings (0xd and 0x8), so this
                // single bit triggers a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means at least one setter, LiveData change or full invalidation is still waiting
        // for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a known id with the wrong object type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.reserveDetailActivity == variableId) {
            setReserveDetailActivity((com.lib.module_live.ui.activity.LiveReserveDetailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lib.module_live.viewmodel.LiveReserveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReserveDetailActivity(@Nullable com.lib.module_live.ui.activity.LiveReserveDetailActivity ReserveDetailActivity) {
        // Bit 0x2 is in neither mask in executeBindings; only the click handlers need the
        // activity, so no view is redrawn.
        this.mReserveDetailActivity = ReserveDetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reserveDetailActivity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lib.module_live.viewmodel.LiveReserveDetailViewModel ViewModel) {
        // Bit 0x4 falls inside mask 0xd, so a new view model re-registers the LiveData observer
        // and rewrites every shown field; null clears them all to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveDetailsLiveData((androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveDetailsLiveData(androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> ViewModelLiveDetailsLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; returning true asks the base class for a
        // rebind.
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
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePhoto = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueStudioName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueTextTypeface = null;
        java.lang.String viewModelLiveDetailsLiveDataGetValueSubscribeCount = null;
        com.lib.module_live.viewmodel.LiveReserveDetailViewModel viewModel = mViewModel;
        java.lang.String ViewModelLiveDetailsLiveDataGetValueCoverUrl = null;
        androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> viewModelLiveDetailsLiveData = null;
        java.lang.String viewModelLiveDetailsLiveDataGetValuePlanEndDate = null;
        java.lang.String ViewModelLiveDetailsLiveDataGetValueAppointmentStatus = null;
        com.lib.module_live.entity.LiveDetailsEntity ViewModelLiveDetailsLiveDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePlanStartDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueCategoryName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueAnchorName = null;

        // 0xd = 0x8 | 0x4 | 0x1: full rebind, new view model or new entity value. A
        // setReserveDetailActivity call alone sets 0x2, and 0x2 & 0xd is 0, so nothing here runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.liveDetailsLiveData
                    viewModelLiveDetailsLiveData = viewModel.liveDetailsLiveData;
                }
                // Registers slot 0 on the current LiveData, or on null when there is no view
                // model, which drops the earlier observation.
                updateLiveDataRegistration(0, viewModelLiveDetailsLiveData);


                // getValue returns null until a value is set, which leaves every field below null.
                if (viewModelLiveDetailsLiveData != null) {
                    // read viewModel.liveDetailsLiveData.getValue()
                    ViewModelLiveDetailsLiveDataGetValue = viewModelLiveDetailsLiveData.getValue();
                }


                // All eleven fields come from one entity read, so the views never mix fields from
                // two values; when the entity is null, each view below receives null.
                if (ViewModelLiveDetailsLiveDataGetValue != null) {
                    // read viewModel.liveDetailsLiveData.getValue().subscribeCount
                    viewModelLiveDetailsLiveDataGetValueSubscribeCount = ViewModelLiveDetailsLiveDataGetValue.getSubscribeCount();
                    // read viewModel.liveDetailsLiveData.getValue().appointmentStatus
                    ViewModelLiveDetailsLiveDataGetValueAppointmentStatus = ViewModelLiveDetailsLiveDataGetValue.getAppointmentStatus();
                    // read viewModel.liveDetailsLiveData.getValue().planEndDate
                    viewModelLiveDetailsLiveDataGetValuePlanEndDate = ViewModelLiveDetailsLiveDataGetValue.getPlanEndDate();
                    // read viewModel.liveDetailsLiveData.getValue().photo
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePhoto = ViewModelLiveDetailsLiveDataGetValue.getPhoto();
                    // read viewModel.liveDetailsLiveData.getValue().coverUrl
                    ViewModelLiveDetailsLiveDataGetValueCoverUrl = ViewModelLiveDetailsLiveDataGetValue.getCoverUrl();
                    // read viewModel.liveDetailsLiveData.getValue().planStartDate
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePlanStartDate = ViewModelLiveDetailsLiveDataGetValue.getPlanStartDate();
                    // read viewModel.liveDetailsLiveData.getValue().categoryName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueCategoryName = ViewModelLiveDetailsLiveDataGetValue.getCategoryName();
                    // read viewModel.liveDetailsLiveData.getValue().studioName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueStudioName = ViewModelLiveDetailsLiveDataGetValue.getStudioName();
                    // read viewModel.liveDetailsLiveData.getValue().textTypeface
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueTextTypeface = ViewModelLiveDetailsLiveDataGetValue.getTextTypeface();
                    // read viewModel.liveDetailsLiveData.getValue().anchorName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueAnchorName = ViewModelLiveDetailsLiveDataGetValue.getAnchorName();
                }
        }
        // Same mask as the reads, so the views are written only when those values were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.anchorAvatar, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueAnchorName);
            // The status text's look is set from appointmentStatus through
            // LiveCategoryBindAdapter; this same view is the reserve button wired to mCallback8.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveLiveDetailTextStatus(this.mboundView10, ViewModelLiveDetailsLiveDataGetValueAppointmentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLiveDetailsLiveDataGetValueSubscribeCount);
            // The typeface is applied before each date text is set, for both the start
            // (mboundView8) and end (mboundView9) dates, from the same textTypeface string.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setTextTypeface(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueTextTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValuePlanStartDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setTextTypeface(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueTextTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLiveDetailsLiveDataGetValuePlanEndDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveReserveCoverRadiusImage6(this.reserveCoverUrl, ViewModelLiveDetailsLiveDataGetValueCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveStudioName, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDetailsLiveDataGetValueStudioName);
        }
        // Listeners are attached only on a full rebind because the callback objects are final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback8);
            this.reserveBack.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reserveDetailActivity != null
                boolean reserveDetailActivityJavaLangObjectNull = false;
                // reserveDetailActivity
                com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;



                // Back click: finishes the activity if one is set, otherwise nothing happens.
                reserveDetailActivityJavaLangObjectNull = (reserveDetailActivity) != (null);
                if (reserveDetailActivityJavaLangObjectNull) {


                    reserveDetailActivity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lib.module_live.viewmodel.LiveReserveDetailViewModel viewModel = mViewModel;
                // viewModel.liveDetailsLiveData.getValue()
                com.lib.module_live.entity.LiveDetailsEntity viewModelLiveDetailsLiveDataGetValue = null;
                // reserveDetailActivity != null
                boolean reserveDetailActivityJavaLangObjectNull = false;
                // reserveDetailActivity
                com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.liveDetailsLiveData
                androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> viewModelLiveDetailsLiveData = null;
                // viewModel.liveDetailsLiveData != null
                boolean viewModelLiveDetailsLiveDataJavaLangObjectNull = false;



                // The reserve click needs the activity, the view model and its liveDetailsLiveData
                // all non-null, otherwise it is ignored; the current value is then passed to
                // clickReserveBtn even when getValue returns null.
                reserveDetailActivityJavaLangObjectNull = (reserveDetailActivity) != (null);
                if (reserveDetailActivityJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelLiveDetailsLiveData = viewModel.liveDetailsLiveData;

                        viewModelLiveDetailsLiveDataJavaLangObjectNull = (viewModelLiveDetailsLiveData) != (null);
                        if (viewModelLiveDetailsLiveDataJavaLangObjectNull) {


                            // viewModel.liveDetailsLiveData.getValue()
                            viewModelLiveDetailsLiveDataGetValue = viewModelLiveDetailsLiveData.getValue();


                            reserveDetailActivity.clickReserveBtn(viewModelLiveDetailsLiveDataGetValue);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveDetailsLiveData
        flag 1 (0x2L): reserveDetailActivity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
