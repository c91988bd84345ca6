/*
 * Binds an evaluation-detail object and the hosting activity to the preview-evaluation layout.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, derives texts, lists and visibilities from the
 * detail, and pushes them into the views through stock and module binding adapters. The back view
 * gets the generated click callback on the initial binding, and that callback finishes whatever
 * activity is held when the click happens.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevia.module_order_v2.BR;

public class ActivityPreviewEvaluationBindingImpl extends ActivityPreviewEvaluationBinding implements com.dalmevia.module_order_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by binding
     * tag. Only orderTabRoot is listed, at slot 11, and the constructor hands that slot to the
     * base class as the RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevia.module_order_v2.R.id.orderTabRoot, 11);
    }

    /**
     * Views with bound expressions but no public field. Each field's number matches its slot in
     * the array filled by mapBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1 evaluationDetail, 0x4 evaluationActivity, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ActivityPreviewEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, indices 0 to 11, before the
        // private constructor picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewEvaluationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked for this binding, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Clearing each tag removes the binding marker the layout put on the view, now that the
        // view has been mapped.
        this.acEvaluateTimeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalmevia.module_order_v2.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings, so the back
        // listener is attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8, which still refreshes
                // every view because executeBindings tests 0x9 and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter that ORs in a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for IDs this layout does not declare, so a caller can tell the variable
        // was ignored. A matching ID with an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.evaluationDetail == variableId) {
            setEvaluationDetail((com.dalmevia.module_order_v2.bean.EvaluateDetailEntity) variable);
        }
        else if (BR.evaluationViewModel == variableId) {
            setEvaluationViewModel((com.dalmevia.module_order_v2.viewmodel.PreviewEvaluationViewModel) variable);
        }
        else if (BR.evaluationActivity == variableId) {
            setEvaluationActivity((com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationDetail(@Nullable com.dalmevia.module_order_v2.bean.EvaluateDetailEntity EvaluationDetail) {
        this.mEvaluationDetail = EvaluationDetail;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every detail field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluationDetail);
        super.requestRebind();
    }
    @Override
    public void setEvaluationViewModel(@Nullable com.dalmevia.module_order_v2.viewmodel.PreviewEvaluationViewModel EvaluationViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mEvaluationViewModel = EvaluationViewModel;
    }
    @Override
    public void setEvaluationActivity(@Nullable com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity EvaluationActivity) {
        this.mEvaluationActivity = EvaluationActivity;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. The click callback reads
            // mEvaluationActivity at click time, so a new activity takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evaluationActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile sets bits for the next
        // pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so the whole pass works on one detail and one activity even if a setter
        // replaces them meanwhile.
        com.dalmevia.module_order_v2.bean.EvaluateDetailEntity evaluationDetail = mEvaluationDetail;
        com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity evaluationActivity = mEvaluationActivity;
        java.lang.String evaluationDetailEvaluateContent = null;
        com.dalmevia.module_order_v2.bean.EvaluatePlannerVo evaluationDetailEvaluatePlanner = null;
        java.lang.String evaluationDetailSignerName = null;
        java.util.List<com.dalmevia.module_order_v2.bean.EvaluateDimension> evaluationDetailEvaluateDimensionList = null;
        java.util.List<com.dalmevia.module_order_v2.bean.EvaluateTag> evaluationDetailEvaluateTagList = null;
        java.lang.String evaluationDetailServerScore = null;
        boolean evaluationDetailEvaluateContentIsEmpty = false;
        int evaluationDetailEvaluateDimensionListSize = 0;
        int evaluationDetailEvaluateTagListSize = 0;
        java.lang.String evaluationDetailSignerPhoto = null;
        boolean evaluationDetailEvaluateTagListIsNull = false;
        boolean evaluationDetailEvaluateTagListIsNullOrEmpty = false;
        int evaluationDetailEvaluateContentVisibility = 0;
        int evaluationDetailEvaluateDimensionListVisibility = 0;
        int evaluationDetailEvaluateTagListVisibility = 0;
        java.lang.String evaluationDetailEvaluateTime = null;

        // 0x9 is evaluationDetail (0x1) or the initial bind (0x8). After construction plus one
        // setEvaluationDetail the flags are 0x9, so both this block and the listener block run. A
        // later setEvaluationDetail alone gives 0x1, and only this block runs.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null detail every read stays null or zero, so the content, dimension and
                // tag views all end up GONE and the text views receive null.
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

                // read evaluationDetail.evaluateContent.isEmpty()
                evaluationDetailEvaluateContentIsEmpty = android.text.TextUtils.isEmpty(evaluationDetailEvaluateContent);
                // read evaluationDetail.evaluateTagList == null
                evaluationDetailEvaluateTagListIsNull = (evaluationDetailEvaluateTagList) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(evaluationDetailEvaluateContentIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The planner may be absent; then the signer name and photo stay null and are
                // still passed to the views.
                if (evaluationDetailEvaluatePlanner != null) {
                    // read evaluationDetail.evaluatePlanner.signerPhoto
                    evaluationDetailSignerPhoto = evaluationDetailEvaluatePlanner.getSignerPhoto();
                    // read evaluationDetail.evaluatePlanner.signerName
                    evaluationDetailSignerName = evaluationDetailEvaluatePlanner.getSignerName();
                }

                // read evaluationDetail.evaluateDimensionList.size()
                evaluationDetailEvaluateDimensionListSize = evaluationDetailEvaluateDimensionList != null ? evaluationDetailEvaluateDimensionList.size() : 0;
                // read evaluationDetail.evaluateTagList.size()
                evaluationDetailEvaluateTagListSize = evaluationDetailEvaluateTagList != null ? evaluationDetailEvaluateTagList.size() : 0;
                // TextUtils.isEmpty is true only for null or zero length, so a missing or empty
                // comment hides mboundView8, while a comment of only spaces keeps it visible.
                evaluationDetailEvaluateContentVisibility = evaluationDetailEvaluateContentIsEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x9L) != 0) {
                if(evaluationDetailEvaluateDimensionListSize == 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null dimension list counts as size 0, so it hides mboundView7 exactly as an
                // empty list does.
                evaluationDetailEvaluateDimensionListVisibility = evaluationDetailEvaluateDimensionListSize == 0 ? View.GONE : View.VISIBLE;
                // The size was already computed null-safely, so the non-short-circuit | cannot
                // fail. For example, a list of 3 tags gives false | false, and mboundView9 is
                // shown.
                evaluationDetailEvaluateTagListIsNullOrEmpty = evaluationDetailEvaluateTagListIsNull | (evaluationDetailEvaluateTagListSize == 0);
            if((dirtyFlags & 0x9L) != 0) {
                if(evaluationDetailEvaluateTagListIsNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                evaluationDetailEvaluateTagListVisibility = evaluationDetailEvaluateTagListIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acEvaluateTimeTv, evaluationDetailEvaluateTime);
            // Module adapters receive the raw list or score, null included, and decide how to
            // render it. The same server score feeds both the rating list and the rating name.
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.setEvaluationDetailsLabelAppendText(this.mboundView10, evaluationDetailEvaluateTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationDetailSignerName);
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.setServiceEvaluationRecycle(this.mboundView5, evaluationDetailServerScore);
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.setEvaluationName(this.mboundView6, evaluationDetailServerScore);
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.setEvaluationDetailsDimensionText(this.mboundView7, evaluationDetailEvaluateDimensionList);
            this.mboundView7.setVisibility(evaluationDetailEvaluateDimensionListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, evaluationDetailEvaluateContent);
            this.mboundView8.setVisibility(evaluationDetailEvaluateContentVisibility);
            this.mboundView9.setVisibility(evaluationDetailEvaluateTagListVisibility);
            com.dalmevia.module_order_v2.binding.OrderBindingAdapter.loadCircleImage(this.planerPhoto, evaluationDetailSignerPhoto);
        }
        // Only the initial-binding bit attaches the listener. A later invalidateAll attaches the
        // same callback object again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pageBack.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity evaluationActivity = mEvaluationActivity;
        // evaluationActivity != null
        boolean evaluationActivityJavaLangObjectNull = false;



        // The field is read once into a local so the null check and finish see the same activity.
        // sourceId is not checked because this binding creates only callback 1.
        evaluationActivityJavaLangObjectNull = (evaluationActivity) != (null);
        if (evaluationActivityJavaLangObjectNull) {


            // With no activity set, a click on pageBack does nothing.
            evaluationActivity.finish();
        }
    }
}
