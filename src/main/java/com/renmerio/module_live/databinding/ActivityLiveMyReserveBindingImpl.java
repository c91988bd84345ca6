/*
 * Binds the my-reserve screen to its view model and activity. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock, then pulls the list adapter, the
 * selected-picker text and the picker label from the view model and pushes them into the views.
 * Clicks on the back icon and on an inner LinearLayout go through two callback objects into
 * _internalCallbackOnClick, which reads the activity at click time, so the activity variable needs
 * no view refresh of its own.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveReserveListEntity;

public class ActivityLiveMyReserveBindingImpl extends ActivityLiveMyReserveBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is found by id, at slot 6 of the bindings array; the other six
        // views fill slots 0 to 5 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveMyReserveSmart, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ActivityLiveMyReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the seven views cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveMyReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root LinearLayout, 1 the back ImageView, 2 and 3 TextViews, 4 the
        // clickable LinearLayout, 5 the RecyclerView and 6 the refresh layout. The count 2 is the
        // number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared after mapping so they no longer mark the views for lookup, and
        // setRootTag links the root back to this binding.
        this.liveMyReserveRecycle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.reserveBack.setTag(null);
        this.reserveRoot.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 is wired to the back
        // icon, 2 to mboundView4.
        mCallback5 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lib.module_live.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind, since bit 0x10 is part of every mask checked in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the single 0x10 bit already satisfies the 0x14, 0x15, 0x16
                // and 0x10 masks, so every view section is recomputed and the click listeners are
                // attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable ids from the layout system to the typed setters; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.reserveViewModel == variableId) {
            setReserveViewModel((com.lib.module_live.viewmodel.LiveMyReserveViewModel) variable);
        }
        else if (BR.reserveActivity == variableId) {
            setReserveActivity((com.lib.module_live.ui.activity.LiveMyReserveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReserveViewModel(@Nullable com.lib.module_live.viewmodel.LiveMyReserveViewModel ReserveViewModel) {
        this.mReserveViewModel = ReserveViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new view model refreshes the adapter,
            // the selected text and the label together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reserveViewModel);
        super.requestRebind();
    }
    @Override
    public void setReserveActivity(@Nullable com.lib.module_live.ui.activity.LiveMyReserveActivity ReserveActivity) {
        this.mReserveActivity = ReserveActivity;
        synchronized(this) {
            // Bit 0x8 is in no mask, so this only stores the activity; the click handler reads
            // mReserveActivity when a view is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reserveActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReserveViewModelPickerSelectData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReserveViewModelPickerLabelStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReserveViewModelPickerSelectData(androidx.lifecycle.MutableLiveData<java.lang.String> ReserveViewModelPickerSelectData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReserveViewModelPickerLabelStr(androidx.lifecycle.MutableLiveData<java.lang.String> ReserveViewModelPickerLabelStr, int fieldId) {
        // Same rule for the label LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change arriving while the views
            // are being updated therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reserveViewModelPickerSelectDataGetValue = null;
        BaseCommonAdapter<LiveReserveListEntity> reserveViewModelReserveListAdapter = null;
        com.lib.module_live.viewmodel.LiveMyReserveViewModel reserveViewModel = mReserveViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> reserveViewModelPickerSelectData = null;
        com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;
        java.lang.String stringUtilIsEmptyReserveViewModelPickerLabelStrGetValue = null;
        boolean stringUtilIsEmptyReserveViewModelPickerLabelStr = false;
        int stringUtilIsEmptyReserveViewModelPickerLabelStrViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> reserveViewModelPickerLabelStr = null;

        // Mask 0x14 means a new view model (0x4) or a full refresh (0x10). With a null view model
        // the adapter stays null, and null is passed on to the RecyclerView binding helper.
        if ((dirtyFlags & 0x14L) != 0) {



                if (reserveViewModel != null) {
                    // read reserveViewModel.reserveListAdapter
                    reserveViewModelReserveListAdapter = reserveViewModel.reserveListAdapter;
                }
        }
        // Mask 0x15 adds bit 0x1, so a new pickerSelectData value alone reaches this block without
        // touching the adapter or the label.
        if ((dirtyFlags & 0x15L) != 0) {


                if (reserveViewModel != null) {
                    // read reserveViewModel.pickerSelectData
                    reserveViewModelPickerSelectData = reserveViewModel.pickerSelectData;
                }
                // Re-registers observer slot 0 on the current LiveData, or clears it when the view
                // model is null, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, reserveViewModelPickerSelectData);


                if (reserveViewModelPickerSelectData != null) {
                    // read reserveViewModel.pickerSelectData.getValue()
                    reserveViewModelPickerSelectDataGetValue = reserveViewModelPickerSelectData.getValue();
                }
        }
        // Example: a null label, or one StringUtil.isEmpty reports as empty, gives View.INVISIBLE,
        // which hides mboundView3 but keeps its space in the layout. Any other value shows it with
        // that text.
        if ((dirtyFlags & 0x16L) != 0) {


                if (reserveViewModel != null) {
                    // read reserveViewModel.pickerLabelStr
                    reserveViewModelPickerLabelStr = reserveViewModel.pickerLabelStr;
                }
                // Slot 1 does the same for pickerLabelStr.
                updateLiveDataRegistration(1, reserveViewModelPickerLabelStr);


                if (reserveViewModelPickerLabelStr != null) {
                    // read reserveViewModel.pickerLabelStr.getValue()
                    stringUtilIsEmptyReserveViewModelPickerLabelStrGetValue = reserveViewModelPickerLabelStr.getValue();
                }


                // read com.renmerio.login.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue())
                stringUtilIsEmptyReserveViewModelPickerLabelStr = com.renmerio.login.utils.StringUtil.isEmpty(stringUtilIsEmptyReserveViewModelPickerLabelStrGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(stringUtilIsEmptyReserveViewModelPickerLabelStr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (com.renmerio.login.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue())) ? View.INVISIBLE : View.VISIBLE
                stringUtilIsEmptyReserveViewModelPickerLabelStrViewINVISIBLEViewVISIBLE = ((stringUtilIsEmptyReserveViewModelPickerLabelStr) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs only on a new view model or a full refresh, so LiveData text changes never reset
        // the list adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.liveMyReserveRecycle, reserveViewModelReserveListAdapter);
        }
        // Shows the current selection read above; a null LiveData or null value sets null text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reserveViewModelPickerSelectDataGetValue);
        }
        // Text and visibility come from the same getValue() read, so they always agree with each
        // other.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilIsEmptyReserveViewModelPickerLabelStrGetValue);
            this.mboundView3.setVisibility(stringUtilIsEmptyReserveViewModelPickerLabelStrViewINVISIBLEViewVISIBLE);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh (0x10), not
        // on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback6);
            this.reserveBack.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // reserveActivity != null
                boolean reserveActivityJavaLangObjectNull = false;
                // reserveActivity
                com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;
                // reserveActivity.pickerDialog != null
                boolean reserveActivityPickerDialogJavaLangObjectNull = false;
                // reserveActivity.pickerDialog
                com.lib.module_live.weight.LiveReservePickerDialog reserveActivityPickerDialog = null;
                // reserveActivity.viewDataBinding.reserveRoot
                android.widget.LinearLayout reserveActivityViewDataBindingReserveRoot = null;
                // reserveActivity.viewDataBinding != null
                boolean reserveActivityViewDataBindingJavaLangObjectNull = false;
                // reserveActivity.viewDataBinding
                com.lib.module_live.databinding.ActivityLiveMyReserveBinding reserveActivityViewDataBinding = null;



                // Each reference in the chain is checked: with no activity, no pickerDialog or no
                // viewDataBinding, the tap does nothing.
                reserveActivityJavaLangObjectNull = (reserveActivity) != (null);
                if (reserveActivityJavaLangObjectNull) {




                    reserveActivityPickerDialog = reserveActivity.pickerDialog;

                    reserveActivityPickerDialogJavaLangObjectNull = (reserveActivityPickerDialog) != (null);
                    if (reserveActivityPickerDialogJavaLangObjectNull) {




                        reserveActivityViewDataBinding = reserveActivity.viewDataBinding;

                        reserveActivityViewDataBindingJavaLangObjectNull = (reserveActivityViewDataBinding) != (null);
                        if (reserveActivityViewDataBindingJavaLangObjectNull) {




                            reserveActivityViewDataBindingReserveRoot = reserveActivityViewDataBinding.reserveRoot;

                            // The dialog is given the activity's own reserveRoot view from its
                            // binding.
                            reserveActivityPickerDialog.show(reserveActivityViewDataBindingReserveRoot);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // reserveActivity != null
                boolean reserveActivityJavaLangObjectNull = false;
                // reserveActivity
                com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;



                // A tap on the back icon closes the activity; before setReserveActivity is called,
                // the tap is ignored.
                reserveActivityJavaLangObjectNull = (reserveActivity) != (null);
                if (reserveActivityJavaLangObjectNull) {


                    reserveActivity.finish();
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll then replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reserveViewModel.pickerSelectData
        flag 1 (0x2L): reserveViewModel.pickerLabelStr
        flag 2 (0x4L): reserveViewModel
        flag 3 (0x8L): reserveActivity
        flag 4 (0x10L): null
        flag 5 (0x20L): com.renmerio.login.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): com.renmerio.login.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
