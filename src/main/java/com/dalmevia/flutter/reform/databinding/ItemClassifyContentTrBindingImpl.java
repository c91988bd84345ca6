/*
 * Concrete binding for item_classify_content_tr that copies one ClassifyDetailsBean onto the
 * item's views. setDetailsBean stores the bean, sets dirty bit 0x1, notifies property observers
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock,
 * reads cover, title, msgInfo, msgInfo2 and price from the bean, and writes them to the image view
 * and the four text views. invalidateAll uses bit 0x2 to force the same pass without a new bean.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.adapter.FlutterReformBindAdapters;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;

public class ItemClassifyContentTrBindingImpl extends ItemClassifyContentTrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id mapping; the root and the five bound views are located through the
        // binding tags in the layout, filling six slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemClassifyContentTrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassifyContentTrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once mapping has located the view.
        this.imageCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned, not ORed, so a pending 0x1 is
                // replaced, but the 0x3 mask in executeBindings still triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.detailsBean; any other id returns false. The cast throws if an object
        // that is not a ClassifyDetailsBean is passed under that id.
        if (BR.detailsBean == variableId) {
            setDetailsBean((ClassifyDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable ClassifyDetailsBean DetailsBean) {
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            // The field is written before the lock, and the flag is ORed so an already set 0x2
            // survives; notification and the rebind request follow outside the lock.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setDetailsBean arriving
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsBeanMsgInfo2 = null;
        String androidxDatabindingViewDataBindingSafeUnboxDetailsBeanCover = null;
        String detailsBeanMsgInfo = null;
        String detailsBeanPrice = null;
        String detailsBeanTitle = null;
        // The bean is read once into a local, so the whole pass uses the same reference even if
        // the field changes meanwhile.
        ClassifyDetailsBean detailsBean = mDetailsBean;

        // Both the bean bit 0x1 and the invalidate-all bit 0x2 fall inside 0x3, so either one
        // causes all five getters to be read. For example, flags 0x2 gives 0x2 & 0x3 = 0x2, which
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean every value stays null, so the text views are set from null and the
            // image adapter receives a null cover.
            if (detailsBean != null) {
                // read detailsBean.msgInfo
                detailsBeanMsgInfo = detailsBean.getMsgInfo();
                // read detailsBean.cover
                androidxDatabindingViewDataBindingSafeUnboxDetailsBeanCover = detailsBean.getCover();
                // read detailsBean.msgInfo2
                detailsBeanMsgInfo2 = detailsBean.getMsgInfo2();
                // read detailsBean.price
                detailsBeanPrice = detailsBean.getPrice();
                // read detailsBean.title
                detailsBeanTitle = detailsBean.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string and the constant 8 go to the app's image adapter; the text views in
            // slots 2 to 5 get title, msgInfo, msgInfo2 and price in that order.
            FlutterReformBindAdapters.loadCenterCropImageFillet(this.imageCover, androidxDatabindingViewDataBindingSafeUnboxDetailsBeanCover, 8);
            TextViewBindingAdapter.setText(this.mboundView2, detailsBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, detailsBeanMsgInfo);
            TextViewBindingAdapter.setText(this.mboundView4, detailsBeanMsgInfo2);
            TextViewBindingAdapter.setText(this.mboundView5, detailsBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
