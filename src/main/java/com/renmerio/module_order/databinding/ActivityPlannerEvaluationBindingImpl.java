/*
 * Binds the planner evaluation screen by taking the views found in the inflated layout, watching
 * three LiveData fields of a PlannerEvaluationViewModel, and copying their values into those views
 * on each binding pass. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose inputs changed. Bit 0x20 marks the first pass and is part of every update mask,
 * so that pass fills every view and attaches both click listeners, whose clicks come back through
 * _internalCallbackOnClick to the current activity.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;

/**
 * Acts as the target of its own click callbacks: each callback object created in the constructor
 * carries a numeric id and calls back into _internalCallbackOnClick with it.
 */
public class ActivityPlannerEvaluationBindingImpl extends ActivityPlannerEvaluationBinding implements com.renmerio.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array so mapBindings can place views that have an
        // id but no binding expression; for example, evaluationEdit lands in slot 17, which the
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTabRoot, 12);
        sViewsWithIds.put(R.id.planerInfoRoot, 13);
        sViewsWithIds.put(R.id.serviceEvaluationRoot, 14);
        sViewsWithIds.put(R.id.serviceEvaluationName, 15);
        sViewsWithIds.put(R.id.serviceEvaluationSlogan, 16);
        sViewsWithIds.put(R.id.evaluationEdit, 17);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry binding expressions but have no id, so they are reached only through these
     * private fields taken from their bindings slots.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 carries id 1 and is set on pageBack; mCallback6 carries id 2 and is set on
     * postEvaluationBtn, matching the two cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view and fills an 18-slot array (slots 0 to 17), placing tagged
     * views by their tag index and id-only views through sViewsWithIds.
     */
    public ActivityPlannerEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPlannerEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // view's tag free.
        this.evaluationFlow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pageBack.setTag(null);
        this.postEvaluationBtn.setTag(null);
        this.serviceEvaluationRecycle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.renmerio.module_order.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before the first pass, which is the only pass that attaches them to
        // views.
        mCallback5 = new com.renmerio.module_order.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x20 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; since 0x20 is in every mask
                // checked in executeBindings, one pass with just this bit refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not used by this layout.
        if (BR.evaluationViewModel == variableId) {
            setEvaluationViewModel((com.renmerio.module_order.ui.activity.viewmodel.PlannerEvaluationViewModel) variable);
        }
        else if (BR.evaluationActivity == variableId) {
            setEvaluationActivity((com.renmerio.module_order.ui.activity.PlannerEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationViewModel(@Nullable com.renmerio.module_order.ui.activity.viewmodel.PlannerEvaluationViewModel EvaluationViewModel) {
        this.mEvaluationViewModel = EvaluationViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the listener-only 0x20 check, so a new view model
            // (or null) makes the next pass re-read all three LiveData fields and both adapters
            // and re-register the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.evaluationViewModel);
        super.requestRebind();
    }
    @Override
    public void setEvaluationActivity(@Nullable com.renmerio.module_order.ui.activity.PlannerEvaluationActivity EvaluationActivity) {
        this.mEvaluationActivity = EvaluationActivity;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new activity redraws nothing;
            // the click callbacks read mEvaluationActivity at click time and see the new value
            // anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.evaluationActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for
        // inputEvaluateLength, 1 for isNeedEvaluation, 2 for evaluatePlannerData. Returning true
        // asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationViewModelInputEvaluateLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEvaluationViewModelIsNeedEvaluation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEvaluationViewModelEvaluatePlannerData((androidx.lifecycle.MutableLiveData<com.renmerio.module_order.ui.entity.EvaluatePlannerVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationViewModelInputEvaluateLength(androidx.lifecycle.MutableLiveData<java.lang.String> EvaluationViewModelInputEvaluateLength, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluationViewModelIsNeedEvaluation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EvaluationViewModelIsNeedEvaluation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluationViewModelEvaluatePlannerData(androidx.lifecycle.MutableLiveData<com.renmerio.module_order.ui.entity.EvaluatePlannerVo> EvaluationViewModelEvaluatePlannerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationViewModelEvaluatePlannerDataSignerName = null;
        com.renmerio.module_order.ui.activity.PlannerEvaluationActivity.EvaluationDimensionAdapter evaluationViewModelEvaluateDimensionAdapter = null;
        com.renmerio.lib_common.adapter.BaseCommonAdapter<java.lang.Integer> evaluationViewModelServiceEvaluationAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> evaluationViewModelIsNeedEvaluation = null;
        androidx.lifecycle.MutableLiveData<com.renmerio.module_order.ui.entity.EvaluatePlannerVo> evaluationViewModelEvaluatePlannerData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> evaluationViewModelInputEvaluateLength = null;
        com.renmerio.module_order.ui.entity.EvaluatePlannerVo evaluationViewModelEvaluatePlannerDataGetValue = null;
        java.lang.String evaluationViewModelInputEvaluateLengthGetValue = null;
        java.lang.Boolean evaluationViewModelIsNeedEvaluationGetValue = null;
        com.renmerio.module_order.ui.activity.viewmodel.PlannerEvaluationViewModel evaluationViewModel = mEvaluationViewModel;
        int evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEvaluationViewModelIsNeedEvaluationGetValue = false;
        java.lang.String evaluationViewModelEvaluatePlannerDataSignerPhoto = null;
        com.renmerio.module_order.ui.activity.PlannerEvaluationActivity mEvaluationActivity = this.mEvaluationActivity;

        // 0x2f joins the initial, view model and three LiveData bits; 0x10 is left out because the
        // activity feeds no view.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: if only inputEvaluateLength changed, dirtyFlags is 0x1, so 0x29 matches but
            // 0x28, 0x2a and 0x2c do not, and only mboundView9's text is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.inputEvaluateLength
                    evaluationViewModelInputEvaluateLength = evaluationViewModel.inputEvaluateLength;
                }
                // Registering slot 0 with the current LiveData swaps out any earlier observation;
                // with a null view model it is registered with null and the text later becomes
                // null.
                updateLiveDataRegistration(0, evaluationViewModelInputEvaluateLength);


                if (evaluationViewModelInputEvaluateLength != null) {
                    // read evaluationViewModel.inputEvaluateLength.getValue()
                    evaluationViewModelInputEvaluateLengthGetValue = evaluationViewModelInputEvaluateLength.getValue();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                // The adapters are plain fields, not LiveData, so they are re-read only on the
                // first pass or when the view model itself is replaced.
                if (evaluationViewModel != null) {
                    // read evaluationViewModel.evaluateDimensionAdapter
                    evaluationViewModelEvaluateDimensionAdapter = evaluationViewModel.evaluateDimensionAdapter;
                    // read evaluationViewModel.serviceEvaluationAdapter
                    evaluationViewModelServiceEvaluationAdapter = evaluationViewModel.serviceEvaluationAdapter;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.isNeedEvaluation
                    evaluationViewModelIsNeedEvaluation = evaluationViewModel.isNeedEvaluation;
                }
                updateLiveDataRegistration(1, evaluationViewModelIsNeedEvaluation);


                // A null view model, LiveData or value unboxes to false, which makes the dependent
                // views GONE.
                if (evaluationViewModelIsNeedEvaluation != null) {
                    // read evaluationViewModel.isNeedEvaluation.getValue()
                    evaluationViewModelIsNeedEvaluationGetValue = evaluationViewModelIsNeedEvaluation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(evaluationViewModel.isNeedEvaluation.getValue())
                androidxDatabindingViewDataBindingSafeUnboxEvaluationViewModelIsNeedEvaluationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(evaluationViewModelIsNeedEvaluationGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEvaluationViewModelIsNeedEvaluationGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(evaluationViewModel.isNeedEvaluation.getValue()) ? View.VISIBLE : View.GONE
                evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEvaluationViewModelIsNeedEvaluationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.evaluatePlannerData
                    evaluationViewModelEvaluatePlannerData = evaluationViewModel.evaluatePlannerData;
                }
                updateLiveDataRegistration(2, evaluationViewModelEvaluatePlannerData);


                if (evaluationViewModelEvaluatePlannerData != null) {
                    // read evaluationViewModel.evaluatePlannerData.getValue()
                    evaluationViewModelEvaluatePlannerDataGetValue = evaluationViewModelEvaluatePlannerData.getValue();
                }


                // Name and photo stay null when no planner data has been posted, so the views
                // below receive null instead of the pass failing.
                if (evaluationViewModelEvaluatePlannerDataGetValue != null) {
                    // read evaluationViewModel.evaluatePlannerData.getValue().signerName
                    evaluationViewModelEvaluatePlannerDataSignerName = evaluationViewModelEvaluatePlannerDataGetValue.getSignerName();
                    // read evaluationViewModel.evaluatePlannerData.getValue().signerPhoto
                    evaluationViewModelEvaluatePlannerDataSignerPhoto = evaluationViewModelEvaluatePlannerDataGetValue.getSignerPhoto();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // The flow layout and mboundView10, 5, 7 and 8 all share one visibility computed from
            // isNeedEvaluation.
            this.evaluationFlow.setVisibility(evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Photo and name are pushed together whenever bit 0x4 or the view model bit is set,
            // even if only one of them differs.
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.loadCircleImage(this.mboundView2, evaluationViewModelEvaluatePlannerDataSignerPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationViewModelEvaluatePlannerDataSignerName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both recycler views get their adapters only under 0x28, meaning on the first pass or
            // a view model change.
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.bindAdapter(this.mboundView5, evaluationViewModelEvaluateDimensionAdapter);
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.bindAdapter(this.serviceEvaluationRecycle, evaluationViewModelServiceEvaluationAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, evaluationViewModelInputEvaluateLengthGetValue);
        }
        // Listeners are attached only on the first pass; the callback objects are final and look
        // up the activity when clicked, so later passes need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.pageBack.setOnClickListener(mCallback5);
            this.postEvaluationBtn.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor: 1 for the back button, 2
        // for the post button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // evaluationActivity != null
                boolean evaluationActivityJavaLangObjectNull = false;
                // evaluationActivity
                com.renmerio.module_order.ui.activity.PlannerEvaluationActivity evaluationActivity = mEvaluationActivity;



                // The field is copied into a local before the null check so a concurrent
                // setEvaluationActivity cannot null it between check and call; with no activity
                // set, the click does nothing.
                evaluationActivityJavaLangObjectNull = (evaluationActivity) != (null);
                if (evaluationActivityJavaLangObjectNull) {




                    evaluationActivity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // evaluationActivity != null
                boolean evaluationActivityJavaLangObjectNull = false;
                // evaluationActivity
                com.renmerio.module_order.ui.activity.PlannerEvaluationActivity evaluationActivity = mEvaluationActivity;



                evaluationActivityJavaLangObjectNull = (evaluationActivity) != (null);
                if (evaluationActivityJavaLangObjectNull) {




                    // Only the click is forwarded; no view data is passed along to the activity.
                    evaluationActivity.clickPostEvaluation();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): evaluationViewModel.inputEvaluateLength
//   flag 1 (0x2L): evaluationViewModel.isNeedEvaluation
//   flag 2 (0x4L): evaluationViewModel.evaluatePlannerData
//   flag 3 (0x8L): evaluationViewModel
//   flag 4 (0x10L): evaluationActivity
//   flag 5 (0x20L): initial binding
//   flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(evaluationViewModel.isNeedEvaluation.getValue()) is false
//   flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(evaluationViewModel.isNeedEvaluation.getValue()) is true
// flag mapping end
