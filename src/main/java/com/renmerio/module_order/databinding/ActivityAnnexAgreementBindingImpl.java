/*
 * Concrete binding for the annex agreement layout: it locates the views once, wires a single click
 * callback to the back image, and finishes the bound activity when that image is clicked. Setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies only what they select. Bit 0x4 is the
 * full-refresh bit that attaches the click listener; bit 0x1 marks a new activity.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;

public class ActivityAnnexAgreementBindingImpl extends ActivityAnnexAgreementBinding implements com.renmerio.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the back
        // image, are not in this table and are located without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTabRoot, 2);
        sViewsWithIds.put(R.id.bottomSheetTitle, 3);
        sViewsWithIds.put(R.id.annexSmart, 4);
        sViewsWithIds.put(R.id.annexRecycle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityAnnexAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back image and the four id-mapped views above, matching the
        // casts by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnnexAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags the library used while locating these views.
        this.mboundView0.setTag(null);
        this.pageBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.renmerio.module_order.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback8 is built, because the binding pass it schedules attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with the full-refresh bit rather than OR-ing it in.
                mDirtyFlags = 0x4L;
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
            // Returns false for an unknown id so the caller can tell that no variable took the
            // value; a value of the wrong type throws ClassCastException in the cast.
            if (BR.annexActivity == variableId) {
                setAnnexActivity((com.renmerio.module_order.ui.activity.AnnexAgreementActivity) variable);
            }
            else if (BR.annexViewModel == variableId) {
                setAnnexViewModel((com.renmerio.module_order.ui.activity.viewmodel.AnnexAgreementViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAnnexActivity(@Nullable com.renmerio.module_order.ui.activity.AnnexAgreementActivity AnnexActivity) {
        this.mAnnexActivity = AnnexActivity;
        synchronized(this) {
            // Example: a call before the first pass leaves 0x4|0x1 = 0x5, which still includes the
            // listener bit. A call after it leaves 0x1, and 0x1 & 0x4 is 0, so the listener is not
            // reattached. The click handler reads mAnnexActivity when fired, so it still sees the
            // new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.annexActivity);
        super.requestRebind();
    }
    @Override
    public void setAnnexViewModel(@Nullable com.renmerio.module_order.ui.activity.viewmodel.AnnexAgreementViewModel AnnexViewModel) {
        // Only stores the reference, which getAnnexViewModel returns; no dirty bit is set and no
        // rebind is requested.
        this.mAnnexViewModel = AnnexViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no change
        // event to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits a setter sets meanwhile are kept for the next
        // pass instead of being wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renmerio.module_order.ui.activity.AnnexAgreementActivity annexActivity = mAnnexActivity;

        if ((dirtyFlags & 0x4L) != 0) {
            this.pageBack.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the latest activity passed to setAnnexActivity is
        // used. sourceId is not checked; 1, given to mCallback8, is the only id registered.
        com.renmerio.module_order.ui.activity.AnnexAgreementActivity annexActivity = mAnnexActivity;
        // annexActivity != null
        boolean annexActivityJavaLangObjectNull = false;

        annexActivityJavaLangObjectNull = (annexActivity) != (null);
        // With no activity bound, a click does nothing.
        if (annexActivityJavaLangObjectNull) {
            annexActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annexActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
