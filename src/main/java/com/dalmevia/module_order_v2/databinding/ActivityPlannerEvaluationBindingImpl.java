/*
 * Implements the planner-evaluation binding by tracking what changed in a bit mask and redrawing
 * only the views that depend on it. Setting either variable, or a change in one of the view
 * model's three observed LiveData values, sets a bit and requests a rebind. executeBindings then
 * takes and clears the mask, re-reads the view model, re-registers the LiveData observers, and
 * pushes visibility, text, image and adapters into the views. Clicks on the back and post views go
 * through two callback objects to _internalCallbackOnClick, which forwards them to the current
 * activity.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevia.module_order_v2.BR;
import com.dalmevia.module_order_v2.R;

public class ActivityPlannerEvaluationBindingImpl extends ActivityPlannerEvaluationBinding implements com.dalmevia.module_order_v2.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so there are no child bindings to build and
     * hasPendingBindings checks only this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have an ID but no bound expression to slots 12 to 18 of the
     * bindings array; the bound views fill slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTabRoot, 12);
        sViewsWithIds.put(R.id.planerInfoRoot, 13);
        sViewsWithIds.put(R.id.acEvaluationGoneTv, 14);
        sViewsWithIds.put(R.id.serviceEvaluationRoot, 15);
        sViewsWithIds.put(R.id.serviceEvaluationName, 16);
        sViewsWithIds.put(R.id.serviceEvaluationSlogan, 17);
        sViewsWithIds.put(R.id.evaluationEdit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are reached only through this class; mboundView5, 7, 8 and 10 share the
     * isNeedEvaluation visibility with evaluationFlow.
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
    /**
     * Click handlers created once in the constructor and attached in the first binding pass;
     * source ID 1 belongs to pageBack and 2 to postEvaluationBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // invalidate flag
    private long mDirtyFlags = -1L;

    public ActivityPlannerEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index used, the highest being
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlannerEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field IDs 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags the layout used for lookup; the root instead gets the binding stored by
        // setRootTag, so the binding can later be found from the view.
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalmevia.module_order_v2.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dalmevia.module_order_v2.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every block in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setting the activity, even though
            // no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs this layout does not declare, so the caller can tell the value was
        // not taken; a value of the wrong type fails the cast with ClassCastException.
        if (BR.evaluationViewModel == variableId) {
            setEvaluationViewModel((com.dalmevia.module_order_v2.viewmodel.PlannerEvaluationViewModel) variable);
        }
        else if (BR.evaluationActivity == variableId) {
            setEvaluationActivity((com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluationViewModel(@Nullable com.dalmevia.module_order_v2.viewmodel.PlannerEvaluationViewModel EvaluationViewModel) {
        this.mEvaluationViewModel = EvaluationViewModel;
        synchronized(this) {
            // 0x8 is part of every mask except the listener one, so a new view model re-reads all
            // its fields and moves each LiveData registration over to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.evaluationViewModel);
        super.requestRebind();
    }
    public void setEvaluationActivity(@Nullable com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity EvaluationActivity) {
        this.mEvaluationActivity = EvaluationActivity;
        synchronized(this) {
            // 0x10 appears in no mask, so a new activity redraws nothing; the click callback reads
            // mEvaluationActivity at click time and picks up the new value anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.evaluationActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs are the ones passed to updateLiveDataRegistration: 0 for input length, 1
        // for isNeedEvaluation, 2 for planner data; a true return makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationViewModelInputEvaluateLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEvaluationViewModelIsNeedEvaluation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEvaluationViewModelEvaluatePlannerData((androidx.lifecycle.MutableLiveData<com.dalmevia.module_order_v2.bean.EvaluatePlannerVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationViewModelInputEvaluateLength(androidx.lifecycle.MutableLiveData<java.lang.String> EvaluationViewModelInputEvaluateLength, int fieldId) {
        // The LiveData observer reports a change as BR._all; any other field ID is ignored and
        // returns false.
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
    private boolean onChangeEvaluationViewModelEvaluatePlannerData(androidx.lifecycle.MutableLiveData<com.dalmevia.module_order_v2.bean.EvaluatePlannerVo> EvaluationViewModelEvaluatePlannerData, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while the views
        // are being written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationViewModelInputEvaluateLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> evaluationViewModelInputEvaluateLength = null;
        java.lang.Boolean evaluationViewModelIsNeedEvaluationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEvaluationViewModelIsNeedEvaluationGetValue = false;
        com.dalmevia.module_order_v2.bean.EvaluatePlannerVo evaluationViewModelEvaluatePlannerDataGetValue = null;
        java.lang.String evaluationViewModelEvaluatePlannerDataSignerPhoto = null;
        androidx.lifecycle.MutableLiveData<com.dalmevia.module_order_v2.bean.EvaluatePlannerVo> evaluationViewModelEvaluatePlannerData = null;
        com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity evaluationActivity = mEvaluationActivity;
        java.lang.String evaluationViewModelEvaluatePlannerDataSignerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> evaluationViewModelIsNeedEvaluation = null;
        com.dalmevia.module_order_v2.viewmodel.PlannerEvaluationViewModel evaluationViewModel = mEvaluationViewModel;
        com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity.EvaluationDimensionAdapter evaluationViewModelEvaluateDimensionAdapter = null;
        com.renmerio.lib_common.adapter.BaseCommonAdapter<java.lang.Integer> evaluationViewModelServiceEvaluationAdapter = null;
        int evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE = 0;

        // Masks group the triggers: 0x20 full invalidate, 0x8 view model, 0x4 planner data, 0x2
        // isNeedEvaluation, 0x1 input length. For example, a new isNeedEvaluation value sets 0x2,
        // so 0x2a matches here but 0x29, 0x28 and 0x2c do not, and only the five visibility views
        // are touched.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.isNeedEvaluation
                    evaluationViewModelIsNeedEvaluation = evaluationViewModel.isNeedEvaluation;
                }
            // Runs even when the view model is null, so the observer on the previous LiveData is
            // dropped and a null registration observes nothing.
            updateLiveDataRegistration(1, evaluationViewModelIsNeedEvaluation);


                // A missing view model, LiveData or value leaves the Boolean null, which safeUnbox
                // turns into false, so the dependent views become GONE; only true gives VISIBLE.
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
        if ((dirtyFlags & 0x29L) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.inputEvaluateLength
                    evaluationViewModelInputEvaluateLength = evaluationViewModel.inputEvaluateLength;
                }
            // The same re-registration as above, for local field 0; its value becomes the text of
            // mboundView9, and an absent value passes null to setText.
            updateLiveDataRegistration(0, evaluationViewModelInputEvaluateLength);


                if (evaluationViewModelInputEvaluateLength != null) {
                    // read evaluationViewModel.inputEvaluateLength.getValue()
                    evaluationViewModelInputEvaluateLengthGetValue = evaluationViewModelInputEvaluateLength.getValue();
                }
        }
        // The two adapters are plain fields, not LiveData, so they are re-read only when the view
        // model is set or everything is invalidated; replacing them later on the same view model
        // does not reach the RecyclerViews.
        if ((dirtyFlags & 0x28L) != 0) {

                if (evaluationViewModel != null) {
                    // read evaluationViewModel.evaluateDimensionAdapter
                    evaluationViewModelEvaluateDimensionAdapter = evaluationViewModel.evaluateDimensionAdapter;
                    // read evaluationViewModel.serviceEvaluationAdapter
                    evaluationViewModelServiceEvaluationAdapter = evaluationViewModel.serviceEvaluationAdapter;
                }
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


                // signerName and signerPhoto stay null when the LiveData holds no value, so the
                // name and the photo are both bound as null.
                if (evaluationViewModelEvaluatePlannerDataGetValue != null) {
                    // read evaluationViewModel.evaluatePlannerData.getValue().signerName
                    evaluationViewModelEvaluatePlannerDataSignerName = evaluationViewModelEvaluatePlannerDataGetValue.getSignerName();
                    // read evaluationViewModel.evaluatePlannerData.getValue().signerPhoto
                    evaluationViewModelEvaluatePlannerDataSignerPhoto = evaluationViewModelEvaluatePlannerDataGetValue.getSignerPhoto();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.evaluationFlow.setVisibility(((int) evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE));
            this.mboundView10.setVisibility(((int) evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE));
            this.mboundView5.setVisibility(((int) evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE));
            this.mboundView7.setVisibility(((int) evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE));
            this.mboundView8.setVisibility(((int) evaluationViewModelIsNeedEvaluationViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The name and the photo are both rewritten whenever planner data, the view model or a
            // full invalidate is flagged, even if only one of them changed.
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.loadCircleImage(this.mboundView2, evaluationViewModelEvaluatePlannerDataSignerPhoto);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationViewModelEvaluatePlannerDataSignerName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.bindAdapter(this.mboundView5, evaluationViewModelEvaluateDimensionAdapter);
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.bindAdapter(this.serviceEvaluationRecycle, evaluationViewModelServiceEvaluationAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, evaluationViewModelInputEvaluateLengthGetValue);
        }
        // Only a full invalidate attaches the listeners; the callbacks never change, so later
        // passes skip this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.pageBack.setOnClickListener(mCallback2);
            this.postEvaluationBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evaluationActivity != null
        boolean evaluationActivityJavaLangObjectNull = false;
        // evaluationActivity
        com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity evaluationActivity = mEvaluationActivity;



        // The activity is read once, at click time, so a click before the activity is set, or
        // after it is cleared, does nothing.
        switch (sourceId) {
            case 1: {
                // evaluationActivity != null
                evaluationActivityJavaLangObjectNull = (evaluationActivity) != (null);
                if (evaluationActivityJavaLangObjectNull) {



                    // Source 1, the pageBack listener, finishes the screen.
                    evaluationActivity.finish();
                }
                break;
            }
            case 2: {
                // evaluationActivity != null
                evaluationActivityJavaLangObjectNull = (evaluationActivity) != (null);
                if (evaluationActivityJavaLangObjectNull) {



                    // Source 2, the postEvaluationBtn listener, hands the post to the activity;
                    // the binding itself sends nothing.
                    evaluationActivity.clickPostEvaluation();
                }
                break;
            }
        }
    }
}
