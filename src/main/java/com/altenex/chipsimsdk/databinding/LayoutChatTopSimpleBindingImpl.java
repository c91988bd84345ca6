/*
 * Connects a layout with a RelativeLayout root to a nullable ClickHandlerSimple, so that clicks on
 * the input field and on two icon views reach that handler. setHandler and invalidateAll set bits
 * in a dirty-flag word under a lock and then request a rebind. executeBindings later reads and
 * clears those bits, wraps the current handler in three cached listener objects, and installs them
 * on the views. With a null handler, all three views get null listeners.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutChatTopSimpleBindingImpl extends LayoutChatTopSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no bound expressions, and they take slots 4 to 6 of the
        // bindings array; slots 0 to 3 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_voice, 4);
        sViewsWithIds.put(R.id.tv_voice_panel, 5);
        sViewsWithIds.put(R.id.ll_o, 6);
    }
    // variables
    private OnClickListenerImpl2 mHandlerOnClickIbEmjioAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnClickIbMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickInputAndroidViewViewOnClickListener;

    public LayoutChatTopSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots because the highest index read in the private constructor is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChatTopSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[2]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[3]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on these four views only served to locate them during mapBindings, so they are
        // cleared once the views are captured.
        this.edInputPanel.setTag(null);
        this.ibEmjio.setTag(null);
        this.ibMore.setTag(null);
        this.rlTop.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which installs null listeners until a handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped, but
                // executeBindings tests the mask 0x3, so either bit triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler belongs to this layout, and any other id returns false; a value that is
        // not a ClickHandlerSimple makes the cast throw.
        if (BR.handler == variableId) {
            setHandler((com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple Handler) {
        // The field is written first and the bit is set under the lock, then observers of the
        // bindable property are told before the rebind is requested.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is ever watched
        // and nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setHandler that races with this method
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple handler = mHandler;
        android.view.View.OnClickListener handlerOnClickIbMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickInputAndroidViewView = null;
        android.view.View.OnClickListener handlerOnClickIbEmjioAndroidViewView = null;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero; after setHandler
        // they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created once and kept in its field; setValue points it at the
                // current handler and returns the same object.
                if (handler != null) {
                    // read handler::onClickIbMore
                    handlerOnClickIbMoreAndroidViewViewOnClickListener = (((mHandlerOnClickIbMoreAndroidViewViewOnClickListener == null) ? (mHandlerOnClickIbMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickIbMoreAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickInput
                    handlerOnClickInputAndroidViewView = (((mHandlerOnClickInputAndroidViewViewOnClickListener == null) ? (mHandlerOnClickInputAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickInputAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickIbEmjio
                    handlerOnClickIbEmjioAndroidViewView = (((mHandlerOnClickIbEmjioAndroidViewViewOnClickListener == null) ? (mHandlerOnClickIbEmjioAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickIbEmjioAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // This runs even when the handler is null, so the null locals detach the previous
        // listeners from the three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edInputPanel.setOnClickListener(handlerOnClickInputAndroidViewView);
            this.ibEmjio.setOnClickListener(handlerOnClickIbEmjioAndroidViewView);
            this.ibMore.setOnClickListener(handlerOnClickIbMoreAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler that onClick forwards to, and it is replaced on every rebind with a
         * non-null handler.
         */
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings, setValue is only called with a non-null handler, so value
            // is set whenever this listener is installed.
            this.value.onClickIbMore(arg0);
        }
    }
    /**
     * This listener uses the same pattern as OnClickListenerImpl but forwards to onClickInput, and
     * it is installed on edInputPanel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        public OnClickListenerImpl1 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInput(arg0);
        }
    }
    /**
     * This listener uses the same pattern but forwards to onClickIbEmjio, and it is installed on
     * ibEmjio.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        public OnClickListenerImpl2 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIbEmjio(arg0);
        }
    }
}
