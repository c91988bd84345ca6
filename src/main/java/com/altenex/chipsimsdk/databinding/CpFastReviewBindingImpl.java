/*
 * Implements the cp_fast_review binding by locating its views, tracking changes with dirty flags
 * and turning the handler into click listeners. The constructor collects views through mapBindings
 * into a four-slot array, clears their binding tags, then calls invalidateAll so the first pass
 * runs. setHandler or invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears the flags and, if either bit is set, rebuilds the listeners. Two
 * cached listener stubs forward clicks on the two action labels to the handler's onClickSure and
 * onClickNo.
 */
package com.altenex.chipsimsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class CpFastReviewBindingImpl extends CpFastReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title carries no binding tag, so it is found by ID and put in slot 3; slots 0 to 2
        // are the root and the two tagged labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickSureAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickNoAndroidViewViewOnClickListener;

    public CpFastReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 4 views, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CpFastReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; slot 2 is tvItemNo and slot 1 is tvItemSure.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to find the views keeps them from being mistaken for unbound
        // views later.
        this.mboundView0.setTag(null);
        this.tvItemNo.setTag(null);
        this.tvItemSure.setTag(null);
        // Ties this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first binding pass, so listeners are set even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and bit 0x1 marks the handler; assignment rather
                // than OR is enough because 0x3 covers both in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before
            // invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; any other ID returns false and leaves state unchanged,
        // while a non-FastReviewLayout value for BR.handler throws ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field first means the next executeBindings reads the new handler when it sees
     * bit 0x1.
     */
    public void setHandler(@Nullable com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Guarded by the same lock as executeBindings so a flag set while a pass is copying
            // flags is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the handler property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change made during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout handler = mHandler;
        android.view.View.OnClickListener handlerOnClickSureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickNoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler skips this block, so both listeners stay null and the
                // setOnClickListener calls below remove any earlier listeners.
                if (handler != null) {
                    // read handler::onClickSure
                    handlerOnClickSureAndroidViewViewOnClickListener = (((mHandlerOnClickSureAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSureAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickNo
                    handlerOnClickNoAndroidViewViewOnClickListener = (((mHandlerOnClickNoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickNoAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Listeners are set on the views only when a relevant bit was set, so a pass caused by
        // other changes leaves the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvItemNo.setOnClickListener(handlerOnClickNoAndroidViewViewOnClickListener);
            this.tvItemSure.setOnClickListener(handlerOnClickSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The stub is created once and reused, so setting a new handler also redirects a listener
         * already attached to a view.
         */
        private com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout value;
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout value) {
            this.value = value;
            // Returns itself only for a non-null handler, so the caller receives either a usable
            // listener or null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler's confirm method.
            this.value.onClickSure(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout value;
        public OnClickListenerImpl1 setValue(com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler's decline method.
            this.value.onClickNo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
