/*
 * Binds the "my reservations" layout to a LiveMyReserveViewModel and a LiveMyReserveActivity. It
 * pushes two observed MutableLiveData strings and a list adapter into the views, and routes two
 * clicks back to the activity. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits and refreshes only the
 * views whose inputs changed. The activity is never read while binding, only when a click arrives,
 * so replacing it needs no view update. The constructor must finish mapping views and creating
 * both listeners before invalidateAll schedules the first full pass.
 */
package com.lib.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.module_live.BR;
import com.lib.module_live.R;

/**
 * Implements Listener so both click listeners end in _internalCallbackOnClick, tagged with the
 * source id they were created with.
 */
public class ActivityLiveMyReserveBindingImpl extends ActivityLiveMyReserveBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // liveMyReserveSmart is the only view located by resource id; it takes slot 6, after the
        // bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveMyReserveSmart, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLiveMyReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for the refresh layout; the array is then
        // split between the superclass fields and this class's private view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveMyReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 (pickerSelectData) and 1
        // (pickerLabelStr) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag each bound view carried for mapping; setRootTag then ties the root view
        // to this binding.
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
        // listeners
        mCallback1 = new com.lib.module_live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lib.module_live.generated.callback.OnClickListener(this, 2);
        // Must run last: it replaces the all-ones starting mask with only the full-rebind bit
        // 0x10, which every block in executeBindings tests for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits, and nothing is lost, because
                // 0x10 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id; a known id with an object of the wrong class
        // fails on the cast with ClassCastException.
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

    public void setReserveViewModel(@Nullable com.lib.module_live.viewmodel.LiveMyReserveViewModel ReserveViewModel) {
        // Bit 0x4 is in the masks 0x14, 0x15 and 0x16. A new view model therefore re-registers
        // both LiveData observers and refreshes the adapter, both texts and the label visibility.
        // Null is accepted and leaves every bound value null.
        this.mReserveViewModel = ReserveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reserveViewModel);
        super.requestRebind();
    }
    public void setReserveActivity(@Nullable com.lib.module_live.ui.activity.LiveMyReserveActivity ReserveActivity) {
        // Bit 0x8 appears in no mask in executeBindings, so this only records the activity for the
        // click handlers and redraws no view.
        this.mReserveActivity = ReserveActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reserveActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReserveViewModelPickerSelectData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReserveViewModelPickerLabelStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReserveViewModelPickerSelectData(androidx.lifecycle.MutableLiveData<java.lang.String> ReserveViewModelPickerSelectData, int fieldId) {
        // Only a whole-value change (BR._all) marks the selected text dirty; returning true tells
        // the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReserveViewModelPickerLabelStr(androidx.lifecycle.MutableLiveData<java.lang.String> ReserveViewModelPickerLabelStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs only to mask 0x16, so the label text and its visibility are
                    // updated together.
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
            // Copies and clears the flags under the lock, so changes made while this pass runs set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerSelectDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerLabelStrGetValue = null;
        boolean reserveViewModelPickerLabelStrIsEmpty = false;
        com.renmerio.lib_common.adapter.BaseCommonAdapter reserveViewModelReserveListAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reserveViewModelPickerSelectData = null;
        int reserveViewModelPickerLabelStrVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> reserveViewModelPickerLabelStr = null;
        com.lib.module_live.viewmodel.LiveMyReserveViewModel reserveViewModel = mReserveViewModel;
        com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;

        // 0x15 = 0x10 | 0x4 | 0x1. For example, a new value posted to pickerSelectData sets 0x1;
        // 0x1 & 0x15 is nonzero, so this block and the matching setText run, while 0x1 & 0x14 is
        // 0, so the adapter is left alone.
        if ((dirtyFlags & 0x15L) != 0) {


                if (reserveViewModel != null) {
                    // read reserveViewModel.pickerSelectData
                    reserveViewModelPickerSelectData = reserveViewModel.pickerSelectData;
                }
                // Runs even when the view model is null, so a replaced or removed LiveData stops
                // driving this binding.
                updateLiveDataRegistration(0, reserveViewModelPickerSelectData);


                // LiveData.getValue returns null until a value is set, and that null is passed on
                // to setText.
                if (reserveViewModelPickerSelectData != null) {
                    // read reserveViewModel.pickerSelectData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerSelectDataGetValue = reserveViewModelPickerSelectData.getValue();
                }
        }
        // The adapter is a plain field, not observed, so it is reread only on a full rebind or a
        // new view model (0x14), never on a LiveData change.
        if ((dirtyFlags & 0x14L) != 0) {

                if (reserveViewModel != null) {
                    // read reserveViewModel.reserveListAdapter
                    reserveViewModelReserveListAdapter = reserveViewModel.reserveListAdapter;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {


                if (reserveViewModel != null) {
                    // read reserveViewModel.pickerLabelStr
                    reserveViewModelPickerLabelStr = reserveViewModel.pickerLabelStr;
                }
                // Slot 1 is tracked the same way as slot 0, independently of it.
                updateLiveDataRegistration(1, reserveViewModelPickerLabelStr);


                if (reserveViewModelPickerLabelStr != null) {
                    // read reserveViewModel.pickerLabelStr.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerLabelStrGetValue = reserveViewModelPickerLabelStr.getValue();
                }


                // read com.renmerio.lib_common.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue())
                reserveViewModelPickerLabelStrIsEmpty = com.renmerio.lib_common.utils.StringUtil.isEmpty(androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerLabelStrGetValue);
            // The label value goes through StringUtil.isEmpty even when it is null because the
            // view model or LiveData is missing; a true result makes the label INVISIBLE, which
            // keeps its space in the layout, and otherwise it is VISIBLE.
            if((dirtyFlags & 0x16L) != 0) {
                if(reserveViewModelPickerLabelStrIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read com.renmerio.lib_common.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                reserveViewModelPickerLabelStrVisibility = reserveViewModelPickerLabelStrIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // View writes come after all reads, each guarded by the same mask as its read, so a view
        // is touched only when one of its inputs was recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives a null adapter when the view model is null.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.liveMyReserveRecycle, reserveViewModelReserveListAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerSelectDataGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxReserveViewModelPickerLabelStrGetValue);
            // Text and visibility share mask 0x16, so the label is never made visible while still
            // showing an older value.
            this.mboundView3.setVisibility(reserveViewModelPickerLabelStrVisibility);
        }
        // Listeners are attached only on a full rebind because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
            this.reserveBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reserveActivity != null
                boolean reserveActivityJavaLangObjectNull = false;
                // reserveActivity
                com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;



                // The activity field is read once into a local so a concurrent setReserveActivity
                // cannot null it between check and call; with no activity set, the back click does
                // nothing.
                reserveActivityJavaLangObjectNull = (reserveActivity) != (null);
                if (reserveActivityJavaLangObjectNull) {


                    reserveActivity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reserveActivity != null
                boolean reserveActivityJavaLangObjectNull = false;
                // reserveActivity
                com.lib.module_live.ui.activity.LiveMyReserveActivity reserveActivity = mReserveActivity;
                // reserveActivity.pickerDialog != null
                boolean reserveActivityPickerDialogJavaLangObjectNull = false;
                // reserveActivity.viewDataBinding != null
                boolean reserveActivityViewDataBindingJavaLangObjectNull = false;
                // reserveActivity.pickerDialog
                com.lib.module_live.weight.LiveReservePickerDialog reserveActivityPickerDialog = null;
                // reserveActivity.viewDataBinding
                com.lib.module_live.databinding.ActivityLiveMyReserveBinding reserveActivityViewDataBinding = null;
                // reserveActivity.viewDataBinding.reserveRoot
                android.widget.LinearLayout reserveActivityViewDataBindingReserveRoot = null;



                reserveActivityJavaLangObjectNull = (reserveActivity) != (null);
                if (reserveActivityJavaLangObjectNull) {




                    // Shows the activity's picker dialog anchored on reserveRoot taken from the
                    // activity's own viewDataBinding, not from this binding; if the activity, its
                    // dialog or that binding is null, the click is ignored.
                    reserveActivityPickerDialog = reserveActivity.pickerDialog;

                    reserveActivityPickerDialogJavaLangObjectNull = (reserveActivityPickerDialog) != (null);
                    if (reserveActivityPickerDialogJavaLangObjectNull) {



                        reserveActivityViewDataBinding = reserveActivity.viewDataBinding;

                        reserveActivityViewDataBindingJavaLangObjectNull = (reserveActivityViewDataBinding) != (null);
                        if (reserveActivityViewDataBindingJavaLangObjectNull) {


                            // reserveActivity.viewDataBinding.reserveRoot
                            reserveActivityViewDataBindingReserveRoot = reserveActivityViewDataBinding.reserveRoot;


                            reserveActivityPickerDialog.show(reserveActivityViewDataBindingReserveRoot);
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
        flag 0 (0x1L): reserveViewModel.pickerSelectData
        flag 1 (0x2L): reserveViewModel.pickerLabelStr
        flag 2 (0x4L): reserveViewModel
        flag 3 (0x8L): reserveActivity
        flag 4 (0x10L): null
        flag 5 (0x20L): com.renmerio.lib_common.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        flag 6 (0x40L): com.renmerio.lib_common.utils.StringUtil.isEmpty(reserveViewModel.pickerLabelStr.getValue()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
    flag mapping end*/
}
