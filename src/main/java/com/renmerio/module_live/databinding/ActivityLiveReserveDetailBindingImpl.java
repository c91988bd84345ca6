/*
 * Binds the live-reserve detail screen to a LiveReserveDetailViewModel and a
 * LiveReserveDetailActivity. The two setters and the LiveData change callback record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. All detail text and images
 * come from the entity held by viewModel.liveDetailsLiveData, which is registered again on each
 * detail pass so that later posts set bit 0x1. Two click listeners call back into
 * _internalCallbackOnClick, which reads the current activity and view model at click time rather
 * than at bind time.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_live.BR;

/**
 * Implements the callback Listener interface so that both click listeners built in the constructor
 * call back into this object with their source id.
 */
public class ActivityLiveReserveDetailBindingImpl extends ActivityLiveReserveDetailBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * finds all 11 views through their layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 (source id 1) is put on reserveBack and mCallback4 (source id 2) on mboundView10;
     * both are built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills an array of 11 slots (indices 0 to 10) from the tagged views under root,
     * then hands it to the private constructor.
     */
    public ActivityLiveReserveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReserveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the single LiveData registered under local id 0.
        // The five named views come from slots 5, 6, 1, 2 and 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view was marked with for binding, once the view is held in a field.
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reserveBack.setTag(null);
        this.reserveCoverUrl.setTag(null);
        this.reserveStudioName.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lib.module_live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies in both masks used by executeBindings (0xd
                // and 0x8), so every view value and both listeners are set again. Assigning
                // instead of or-ing drops other pending bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setReserveDetailActivity(@Nullable com.lib.module_live.ui.activity.LiveReserveDetailActivity ReserveDetailActivity) {
        this.mReserveDetailActivity = ReserveDetailActivity;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new activity redraws nothing.
            // The click handlers still use it, because they read mReserveDetailActivity when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reserveDetailActivity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lib.module_live.viewmodel.LiveReserveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the LiveData is read and registered again and every
            // detail view is refreshed. It is not in 0x8, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot passed to updateLiveDataRegistration(0, …), and it is the only
        // observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveDetailsLiveData((androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveDetailsLiveData(androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> ViewModelLiveDetailsLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind.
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
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set leaves fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveDetailsLiveDataSubscribeCount = null;
        java.lang.String viewModelLiveDetailsLiveDataAppointmentStatus = null;
        androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> viewModelLiveDetailsLiveData = null;
        java.lang.String viewModelLiveDetailsLiveDataPlanEndDate = null;
        com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;
        java.lang.String viewModelLiveDetailsLiveDataPhoto = null;
        java.lang.String viewModelLiveDetailsLiveDataCoverUrl = null;
        java.lang.String viewModelLiveDetailsLiveDataPlanStartDate = null;
        java.lang.String viewModelLiveDetailsLiveDataCategoryName = null;
        java.lang.String ViewModelLiveDetailsLiveDataStudioName = null;
        java.lang.String viewModelLiveDetailsLiveDataTextTypeface = null;
        java.lang.String viewModelLiveDetailsLiveDataAnchorName = null;
        com.lib.module_live.entity.LiveDetailsEntity viewModelLiveDetailsLiveDataGetValue = null;
        com.lib.module_live.viewmodel.LiveReserveDetailViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model or a full invalidate. For
        // example, flags of 0x2 alone give 0x2 & 0xd = 0, so nothing here runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveDetailsLiveData
                    viewModelLiveDetailsLiveData = viewModel.liveDetailsLiveData;
                }
                // Registers on every pass, even with null, so observation follows whichever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelLiveDetailsLiveData);


                if (viewModelLiveDetailsLiveData != null) {
                    // read viewModel.liveDetailsLiveData.getValue()
                    viewModelLiveDetailsLiveDataGetValue = viewModelLiveDetailsLiveData.getValue();
                }


                // If the view model, its LiveData or the held value is null, every string stays
                // null and the views below receive null.
                if (viewModelLiveDetailsLiveDataGetValue != null) {
                    // read viewModel.liveDetailsLiveData.getValue().subscribeCount
                    viewModelLiveDetailsLiveDataSubscribeCount = viewModelLiveDetailsLiveDataGetValue.getSubscribeCount();
                    // read viewModel.liveDetailsLiveData.getValue().appointmentStatus
                    viewModelLiveDetailsLiveDataAppointmentStatus = viewModelLiveDetailsLiveDataGetValue.getAppointmentStatus();
                    // read viewModel.liveDetailsLiveData.getValue().planEndDate
                    viewModelLiveDetailsLiveDataPlanEndDate = viewModelLiveDetailsLiveDataGetValue.getPlanEndDate();
                    // read viewModel.liveDetailsLiveData.getValue().photo
                    viewModelLiveDetailsLiveDataPhoto = viewModelLiveDetailsLiveDataGetValue.getPhoto();
                    // read viewModel.liveDetailsLiveData.getValue().coverUrl
                    viewModelLiveDetailsLiveDataCoverUrl = viewModelLiveDetailsLiveDataGetValue.getCoverUrl();
                    // read viewModel.liveDetailsLiveData.getValue().planStartDate
                    viewModelLiveDetailsLiveDataPlanStartDate = viewModelLiveDetailsLiveDataGetValue.getPlanStartDate();
                    // read viewModel.liveDetailsLiveData.getValue().categoryName
                    viewModelLiveDetailsLiveDataCategoryName = viewModelLiveDetailsLiveDataGetValue.getCategoryName();
                    // read viewModel.liveDetailsLiveData.getValue().studioName
                    ViewModelLiveDetailsLiveDataStudioName = viewModelLiveDetailsLiveDataGetValue.getStudioName();
                    // read viewModel.liveDetailsLiveData.getValue().textTypeface
                    viewModelLiveDetailsLiveDataTextTypeface = viewModelLiveDetailsLiveDataGetValue.getTextTypeface();
                    // read viewModel.liveDetailsLiveData.getValue().anchorName
                    viewModelLiveDetailsLiveDataAnchorName = viewModelLiveDetailsLiveDataGetValue.getAnchorName();
                }
        }
        // Each view is set even when its value is null, which overwrites whatever was shown
        // before.
        if ((dirtyFlags & 0xdL) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.anchorAvatar, viewModelLiveDetailsLiveDataPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, viewModelLiveDetailsLiveDataAnchorName);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveLiveDetailTextStatus(this.mboundView10, viewModelLiveDetailsLiveDataAppointmentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLiveDetailsLiveDataCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLiveDetailsLiveDataSubscribeCount);
            // On both date views the typeface string is applied before the text.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setTextTypeface(this.mboundView8, viewModelLiveDetailsLiveDataTextTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLiveDetailsLiveDataPlanStartDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setTextTypeface(this.mboundView9, viewModelLiveDetailsLiveDataTextTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLiveDetailsLiveDataPlanEndDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveReserveCoverRadiusImage6(this.reserveCoverUrl, viewModelLiveDetailsLiveDataCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveStudioName, ViewModelLiveDetailsLiveDataStudioName);
        }
        // Only a full invalidate attaches the listeners. The listener objects never change, so one
        // attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
            this.reserveBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for reserveBack and 2 for
        // mboundView10.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reserveDetailActivity != null
                boolean reserveDetailActivityJavaLangObjectNull = false;
                // reserveDetailActivity
                com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;



                // With no activity set, the back click does nothing.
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
                // reserveDetailActivity != null
                boolean reserveDetailActivityJavaLangObjectNull = false;
                // reserveDetailActivity
                com.lib.module_live.ui.activity.LiveReserveDetailActivity reserveDetailActivity = mReserveDetailActivity;


                // One boolean is reused for three checks. clickReserveBtn runs only when the
                // activity, the view model and its LiveData are all non-null. The entity passed is
                // whatever the LiveData holds at that moment and may itself be null.
                reserveDetailActivityJavaLangObjectNull = (reserveDetailActivity) != (null);
                if (reserveDetailActivityJavaLangObjectNull) {




                    reserveDetailActivityJavaLangObjectNull = (viewModel) != (null);
                    if (reserveDetailActivityJavaLangObjectNull) {


                        com.lib.module_live.entity.LiveDetailsEntity viewModelLiveDetailsLiveDataGetValue = null;
                        // read viewModel.liveDetailsLiveData
                        androidx.lifecycle.MutableLiveData<com.lib.module_live.entity.LiveDetailsEntity> viewModelLiveDetailsLiveData = viewModel.liveDetailsLiveData;


                        reserveDetailActivityJavaLangObjectNull = (viewModelLiveDetailsLiveData) != (null);
                        if (reserveDetailActivityJavaLangObjectNull) {


                            // read viewModel.liveDetailsLiveData.getValue()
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
}
