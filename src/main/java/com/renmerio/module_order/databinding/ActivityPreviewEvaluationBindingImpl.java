/*
 * Binds a preview-evaluation screen to an evaluation detail object and to a screen object that the
 * back button closes. Setters store their variable, OR a bit into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and pushes only the values whose bits are set. Bit 0x1 stands for the detail, 0x4 for the screen
 * object and 0x8 for a full refresh, so the constructor's invalidateAll makes the first pass bind
 * everything. The back button's listener is attached once and reads the screen object only when it
 * is clicked.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity;
import com.renmerio.module_order.ui.activity.viewmodel.PreviewEvaluationViewModel;
import com.renmerio.module_order.ui.entity.EvaluateDetailEntity;

public class ActivityPreviewEvaluationBindingImpl extends ActivityPreviewEvaluationBinding implements com.renmerio.module_order.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and sViewsWithIds gives slot 11 of the bindings array to
     * orderTabRoot, a view that is found by its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTabRoot, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 12-slot array, indices 0 to 11, which the private
        // constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked; slots 11, 1 and 2 go to the base
        // class's views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pageBack.setTag(null);
        this.planerPhoto.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.renmerio.module_order.generated.callback.OnClickListener(this, 1);
        // Must come after the fields above are assigned, because it schedules the first pass that
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 on its own passes both the 0x8 test and the 0x9
                // test in executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is set, including bits a setter added before the pending pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // known id given an object of another type throws on the cast.
        boolean variableSet = true;
        if (BR.evaluationDetail == variableId) {
            setEvaluationDetail((EvaluateDetailEntity) variable);
        }
        else if (BR.evaluationViewModel == variableId) {
            setEvaluationViewModel((PreviewEvaluationViewModel) variable);
        }
        else if (BR.evaluationActivity == variableId) {
            setEvaluationActivity((PreviewEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationDetail(@Nullable EvaluateDetailEntity EvaluationDetail) {
        this.mEvaluationDetail = EvaluationDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluationDetail);
        super.requestRebind();
    }
    @Override
    public void setEvaluationViewModel(@Nullable PreviewEvaluationViewModel EvaluationViewModel) {
        // Only stores the view model: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mEvaluationViewModel = EvaluationViewModel;
    }
    @Override
    public void setEvaluationActivity(@Nullable PreviewEvaluationActivity EvaluationActivity) {
        this.mEvaluationActivity = EvaluationActivity;
        synchronized(this) {
            // Bit 0x4 is set, but no view depends on it, because the click handler reads the field
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evaluationActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs during the pass sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationDetailEvaluateContent = null;
        int evaluationDetailEvaluateTagListSize = 0;
        int evaluationDetailEvaluateTagListVisibility = 0;
        java.lang.String evaluationDetailEvaluatePlannerSignerPhoto = null;
        // Fields are copied to locals once so the whole pass works on one consistent value.
        com.renmerio.module_order.ui.entity.EvaluateDetailEntity evaluationDetail = mEvaluationDetail;
        com.renmerio.module_order.ui.entity.EvaluatePlannerVo evaluationDetailEvaluatePlanner = null;
        java.lang.String evaluationDetailServerScore = null;
        int evaluationDetailEvaluateContentVisibility = 0;
        java.lang.String evaluationDetailEvaluatePlannerSignerName = null;
        java.lang.String evaluationDetailEvaluateTime = null;
        java.util.List<com.renmerio.module_order.ui.entity.EvaluateDimension> evaluationDetailEvaluateDimensionList = null;
        java.util.List<com.renmerio.module_order.ui.entity.EvaluateTag> evaluationDetailEvaluateTagList = null;
        int evaluationDetailEvaluateDimensionListSize = 0;
        int evaluationDetailEvaluateDimensionListVisibility = 0;
        com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity mEvaluationActivity = this.mEvaluationActivity;

        // 0x9 means the detail changed or a full refresh was asked; with a null detail every read
        // stays null, so the texts clear and all three sections go GONE.
        if ((dirtyFlags & 0x9L) != 0) {


            if (evaluationDetail != null) {
                // read evaluationDetail.evaluateContent
                evaluationDetailEvaluateContent = evaluationDetail.getEvaluateContent();
                // read evaluationDetail.evaluatePlanner
                evaluationDetailEvaluatePlanner = evaluationDetail.getEvaluatePlanner();
                // read evaluationDetail.evaluateDimensionList
                evaluationDetailEvaluateDimensionList = evaluationDetail.getEvaluateDimensionList();
                // read evaluationDetail.evaluateTagList
                evaluationDetailEvaluateTagList = evaluationDetail.getEvaluateTagList();
                // read evaluationDetail.serverScore
                evaluationDetailServerScore = evaluationDetail.getServerScore();
                // read evaluationDetail.evaluateTime
                evaluationDetailEvaluateTime = evaluationDetail.getEvaluateTime();
            }


            // read TextUtils.isEmpty(evaluationDetail.evaluateContent)
            boolean textUtilsIsEmptyEvaluationDetailEvaluateContent = android.text.TextUtils.isEmpty(evaluationDetailEvaluateContent);
            // read evaluationDetail.evaluateTagList == null
            boolean evaluationDetailEvaluateTagListNull = (evaluationDetailEvaluateTagList) == (null);

            if ((dirtyFlags & 0x9L) != 0) {

                if (textUtilsIsEmptyEvaluationDetailEvaluateContent) {
                        // Bits 0x10 through 0x200 only record, on the local copy, which branch
                        // each condition took.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if (evaluationDetailEvaluatePlanner != null) {
                    // read evaluationDetail.evaluatePlanner.signerPhoto
                    evaluationDetailEvaluatePlannerSignerPhoto = evaluationDetailEvaluatePlanner.getSignerPhoto();
                    // read evaluationDetail.evaluatePlanner.signerName
                    evaluationDetailEvaluatePlannerSignerName = evaluationDetailEvaluatePlanner.getSignerName();
            }


            // read (evaluationDetail.evaluateDimensionList != null) ? (evaluationDetail.evaluateDimensionList.size()) : (0)
            evaluationDetailEvaluateDimensionListSize = ((evaluationDetailEvaluateDimensionList != null) ? (evaluationDetailEvaluateDimensionList.size()) : (0));
            // read (evaluationDetail.evaluateTagList != null) ? (evaluationDetail.evaluateTagList.size()) : (0)
            evaluationDetailEvaluateTagListSize = ((evaluationDetailEvaluateTagList != null) ? (evaluationDetailEvaluateTagList.size()) : (0));

            // read TextUtils.isEmpty(evaluationDetail.evaluateContent) ? View.GONE : View.VISIBLE
            evaluationDetailEvaluateContentVisibility = ((textUtilsIsEmptyEvaluationDetailEvaluateContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read evaluateDimensionList size == 0
            boolean evaluationDetailEvaluateDimensionListSize0 = (evaluationDetailEvaluateDimensionListSize) == (0);
            // read evaluateTagList size == 0
            boolean evaluationDetailEvaluateTagListSize0 = (evaluationDetailEvaluateTagListSize) == (0);

            if ((dirtyFlags & 0x9L) != 0) {

                if (evaluationDetailEvaluateDimensionListSize0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read evaluateDimensionList size == 0 ? View.GONE : View.VISIBLE
            evaluationDetailEvaluateDimensionListVisibility = ((evaluationDetailEvaluateDimensionListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (evaluationDetail.evaluateTagList == null) | (evaluateTagList size == 0)
            boolean evaluationDetailEvaluateTagListNullOrEmpty = (evaluationDetailEvaluateTagListNull) | (evaluationDetailEvaluateTagListSize0);

            if ((dirtyFlags & 0x9L) != 0) {

                if (evaluationDetailEvaluateTagListNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read evaluateTagList null or empty ? View.GONE : View.VISIBLE
            evaluationDetailEvaluateTagListVisibility = ((evaluationDetailEvaluateTagListNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The listener is set only on a full refresh, since mCallback4 is final and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pageBack.setOnClickListener(mCallback4);
        }
        // serverScore feeds both the RecyclerView and mboundView6 through separate adapters, while
        // the tag and dimension lists go to adapters that fill text views from them.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.setEvaluationDetailsLabelAppendText(this.mboundView10, evaluationDetailEvaluateTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationDetailEvaluatePlannerSignerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, evaluationDetailEvaluateTime);
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.setServiceEvaluationRecycle(this.mboundView5, evaluationDetailServerScore);
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.setEvaluationName(this.mboundView6, evaluationDetailServerScore);
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.setEvaluationDetailsDimensionText(this.mboundView7, evaluationDetailEvaluateDimensionList);
            this.mboundView7.setVisibility(evaluationDetailEvaluateDimensionListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, evaluationDetailEvaluateContent);
            this.mboundView8.setVisibility(evaluationDetailEvaluateContentVisibility);
            this.mboundView9.setVisibility(evaluationDetailEvaluateTagListVisibility);
            // The photo value is null when either the detail or its planner is null.
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.loadCircleImage(this.planerPhoto, evaluationDetailEvaluatePlannerSignerPhoto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evaluationActivity != null
        boolean mEvaluationActivityJavaLangObjectNull = false;
        // evaluationActivity
        com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity mEvaluationActivity = this.mEvaluationActivity;



        // Reads the field at click time, so setEvaluationActivity takes effect without a rebind;
        // with no screen object set, the click does nothing, and sourceId is not consulted.
        mEvaluationActivityJavaLangObjectNull = (mEvaluationActivity) != (null);
        if (mEvaluationActivityJavaLangObjectNull) {


            mEvaluationActivity.finish();
        }
    }
}
