/*
 * Concrete binding for the evaluation complete layout: it locates the root and one text view,
 * attaches a single click callback to that text view, and finishes the bound activity when it is
 * clicked. Setter changes are recorded as bits in mDirtyFlags. executeBindings applies them after
 * taking and clearing the bits under the object lock. Bit 0x2 is the full-refresh bit that
 * attaches the listener; bit 0x1 marks a new activity.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.BR;

public class ActivityEvaluationCompleteBindingImpl extends ActivityEvaluationCompleteBinding implements com.renmerio.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so both slots are located without view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityEvaluationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root LinearLayout and index 1 the clickable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Resets the tags the library used while locating these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.renmerio.module_order.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback7 is built, because the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. A later setCompleteActivity ORs in 0x1, so a
                // call before the first pass gives 0x2|0x1 = 0x3, which still attaches the
                // listener.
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
            // Unknown ids return false; a value of the wrong type throws ClassCastException in the
            // cast.
            if (BR.completeActivity == variableId) {
                setCompleteActivity((com.dalmevia.module_order_v2.ui.activity.EvaluationCompleteActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCompleteActivity(@Nullable com.dalmevia.module_order_v2.ui.activity.EvaluationCompleteActivity CompleteActivity) {
        this.mCompleteActivity = CompleteActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.completeActivity);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dalmevia.module_order_v2.ui.activity.EvaluationCompleteActivity completeActivity = mCompleteActivity;

        // Only the full-refresh bit reattaches the listener. A value of 0x1 alone skips this step,
        // yet a click still sees the new activity because the handler reads the field when fired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field on each click; when no activity is set, the click is ignored.
        com.dalmevia.module_order_v2.ui.activity.EvaluationCompleteActivity completeActivity = mCompleteActivity;
        // completeActivity != null
        boolean completeActivityJavaLangObjectNull = false;

        completeActivityJavaLangObjectNull = (completeActivity) != (null);
        if (completeActivityJavaLangObjectNull) {
            completeActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
