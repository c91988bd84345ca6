/*
 * Connects ClassifyDetailsBean values to the item_classify_content_v2 views through a two-bit
 * dirty mask. The constructor locates every view into a 15-slot array, hands the slots to the
 * parent constructor and calls invalidateAll. setDetailsBean stores the bean, sets bit 0x1 and
 * asks for a rebind. When the rebind runs, executeBindings snapshots and clears the mask under the
 * object lock, reads the bean and its nested MchUserDataVO, and passes the values to binding
 * adapters on seven views. The mask is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it inside synchronized(this).
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.adapter.FlutterReformBindAdapters;

public class ItemClassifyContentV2BindingImpl extends ItemClassifyContentV2Binding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expressions to their slots in the bindings
        // array: slots 8 to 14 are filled by id, while slots 1 to 7 hold the seven views written
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 8);
        sViewsWithIds.put(R.id.line_bottom, 9);
        sViewsWithIds.put(R.id.line_left, 10);
        sViewsWithIds.put(R.id.line_left_1, 11);
        sViewsWithIds.put(R.id.line_right, 12);
        sViewsWithIds.put(R.id.recycler_user_tag, 13);
        sViewsWithIds.put(R.id.bottom_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassifyContentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at index 0, seven bound views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemClassifyContentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false. Each cast takes its view's slot, for example bindings[14]
        // for bottomBarrier and bindings[8] for lineTop.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view and the root has its tag reset to null after lookup; setRootTag then
        // tags the root so this binding can be found from that view.
        this.flowTag.setTag(null);
        this.imageType.setTag(null);
        this.imageUserHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyUnit.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even before any bean is set. It
        // also replaces the all-ones initial mask, because Java runs field initializers after
        // super() returns and before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to no variable; on its own it passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, after a setter or invalidateAll and before
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detailsBean is recognised. Any other id leaves the state untouched and returns
        // false, so the caller knows the value was not applied. A value that is not a
        // ClassifyDetailsBean throws ClassCastException here.
        if (BR.detailsBean == variableId) {
            setDetailsBean((com.dalmevia.flutter.reform.bean.ClassifyDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsBean(@Nullable com.dalmevia.flutter.reform.bean.ClassifyDetailsBean DetailsBean) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // bean. notifyPropertyChanged tells listeners on this binding that detailsBean changed.
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsBeanTitle = null;
        java.lang.String detailsBeanPrice = null;
        java.lang.String detailsBeanMchUserDataVOTitle = null;
        java.lang.String detailsBeanMsgInfo = null;
        com.dalmevia.flutter.reform.bean.ClassifyDetailsBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanMchUserDataVOPhotoPath = null;
        java.lang.String detailsBeanTaskType = null;
        java.util.List<java.lang.String> detailsBeanTags = null;
        com.renmerio.lib_common.bean.MchUserDataVO detailsBeanMchUserDataVO = null;

        // The 0x3 mask covers both flags, so a new bean (0x1) and invalidateAll (0x2) each trigger
        // a full read. For example, calling setDetailsBean on a fresh binding before its first
        // pass gives 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, and the views below receive null
                // values.
                if (detailsBean != null) {
                    // read detailsBean.title
                    detailsBeanTitle = detailsBean.getTitle();
                    // read detailsBean.price
                    detailsBeanPrice = detailsBean.getPrice();
                    // read detailsBean.mchUserDataVO
                    detailsBeanMchUserDataVO = detailsBean.getMchUserDataVO();
                    // read detailsBean.msgInfo
                    detailsBeanMsgInfo = detailsBean.getMsgInfo();
                    // read detailsBean.taskType
                    detailsBeanTaskType = detailsBean.getTaskType();
                    // read detailsBean.tags
                    detailsBeanTags = detailsBean.getTags();
                }


                // A bean whose MchUserDataVO is null leaves the user title and photo path null,
                // while its own fields are still read.
                if (detailsBeanMchUserDataVO != null) {
                    // read detailsBean.mchUserDataVO.title
                    detailsBeanMchUserDataVOTitle = detailsBeanMchUserDataVO.getTitle();
                    // read detailsBean.mchUserDataVO.photoPath
                    detailsBeanMchUserDataVOPhotoPath = detailsBeanMchUserDataVO.getPhotoPath();
                }
        }
        // Same mask as above, so views are written exactly when their values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            FlutterReformBindAdapters.bindTagFlowView(this.flowTag, detailsBeanTags);
            // The image view is driven by the user data title, not by a path; the photo path goes
            // to the circular image on the next line.
            com.renmerio.lib_common.adapter.CommonBindingAdapters.setImageGoneByEmpty(this.imageType, detailsBeanMchUserDataVOTitle);
            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.imageUserHead, detailsBeanMchUserDataVOPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, detailsBeanPrice);
            FlutterReformBindAdapters.setGoodsTaskType(this.tvMoneyUnit, detailsBeanTaskType);
            // tvMsg receives two adapters with the same text: setTextEmptyGone first, then the
            // plain setText.
            com.renmerio.lib_common.adapter.CommonBindingAdapters.setTextEmptyGone(this.tvMsg, detailsBeanMsgInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, detailsBeanMsgInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, detailsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
