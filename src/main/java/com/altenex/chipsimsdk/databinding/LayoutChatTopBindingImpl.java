/*
 * Implements the layout_chat_top binding. Five views, the input field and four buttons, each get a
 * click listener that forwards to one ClickHandler method. setHandler records the handler and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings, run after
 * requestRebind, take and clear the bits under the lock, then attach or clear all five listeners
 * together. Each listener class is created on first need, cached in its own field and reused, with
 * setValue pointing it at the current handler.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutChatTopBindingImpl extends LayoutChatTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without listeners are found by id, at slots 6 and 7; slots 0 to 5 are
        // found through their tags.
        sViewsWithIds.put(R.id.tv_voice_panel, 6);
        sViewsWithIds.put(R.id.ll_o, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickIbSendAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickIbVoiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickIbMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickInputAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnClickIbEmjioAndroidViewViewOnClickListener;

    public LayoutChatTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root RelativeLayout at 0, ibVoice at 1, edInputPanel at 2, ibEmjio at
        // 3, ibMore at 4, ibSend at 5, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so edInputPanel comes
        // from slot 2 and ibVoice from slot 1. The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[3]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that marked these tag-found views are cleared once the views are held in
        // fields.
        this.edInputPanel.setTag(null);
        this.ibEmjio.setTag(null);
        this.ibMore.setTag(null);
        this.ibSend.setTag(null);
        this.ibVoice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the views exist for the first pass. Bit 0x2 makes that pass set or clear
        // the listeners even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler belongs to this layout; other ids return false so the caller can tell.
        if (BR.handler == variableId) {
            setHandler((com.altenex.chipsimsdk.widgets.keybord.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting a handler after a finished pass turns flags 0 into 0x1, which passes the 0x3
            // mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property are told first; the view update itself waits for the
        // scheduled pass.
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
        synchronized(this) {
            // A setHandler call during this pass sets a new bit and schedules another pass, so no
            // change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altenex.chipsimsdk.widgets.keybord.ClickHandler handler = mHandler;
        // All five start null, so a null handler leaves them null and removes every listener
        // below.
        android.view.View.OnClickListener handlerOnClickIbSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickIbVoiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickIbMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickInputAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickIbEmjioAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read Handler::onClickIbSend
                    // handlerOnClickIbSendAndroidViewViewOnClickListener
                    OnClickListenerImpl HandlerOnClickIbSendAndroidViewViewOnClickListener__v = mHandlerOnClickIbSendAndroidViewViewOnClickListener;
                    // Each of the five blocks follows this pattern: reuse the cached listener or
                    // create and cache it, then aim it at the handler.
                    if (HandlerOnClickIbSendAndroidViewViewOnClickListener__v == null) {
                        HandlerOnClickIbSendAndroidViewViewOnClickListener__v = new OnClickListenerImpl();
                        mHandlerOnClickIbSendAndroidViewViewOnClickListener = HandlerOnClickIbSendAndroidViewViewOnClickListener__v;
                    }
                    handlerOnClickIbSendAndroidViewViewOnClickListener = HandlerOnClickIbSendAndroidViewViewOnClickListener__v.setValue(handler);

                    // read Handler::onClickIbVoice
                    // handlerOnClickIbVoiceAndroidViewViewOnClickListener
                    OnClickListenerImpl1 HandlerOnClickIbVoiceAndroidViewViewOnClickListener__v = mHandlerOnClickIbVoiceAndroidViewViewOnClickListener;
                    if (HandlerOnClickIbVoiceAndroidViewViewOnClickListener__v == null) {
                        HandlerOnClickIbVoiceAndroidViewViewOnClickListener__v = new OnClickListenerImpl1();
                        mHandlerOnClickIbVoiceAndroidViewViewOnClickListener = HandlerOnClickIbVoiceAndroidViewViewOnClickListener__v;
                    }
                    handlerOnClickIbVoiceAndroidViewViewOnClickListener = HandlerOnClickIbVoiceAndroidViewViewOnClickListener__v.setValue(handler);

                    // read Handler::onClickIbMore
                    // handlerOnClickIbMoreAndroidViewViewOnClickListener
                    OnClickListenerImpl2 HandlerOnClickIbMoreAndroidViewViewOnClickListener__v = mHandlerOnClickIbMoreAndroidViewViewOnClickListener;
                    if (HandlerOnClickIbMoreAndroidViewViewOnClickListener__v == null) {
                        HandlerOnClickIbMoreAndroidViewViewOnClickListener__v = new OnClickListenerImpl2();
                        mHandlerOnClickIbMoreAndroidViewViewOnClickListener = HandlerOnClickIbMoreAndroidViewViewOnClickListener__v;
                    }
                    handlerOnClickIbMoreAndroidViewViewOnClickListener = HandlerOnClickIbMoreAndroidViewViewOnClickListener__v.setValue(handler);

                    // read Handler::onClickInput
                    // handlerOnClickInputAndroidViewViewOnClickListener
                    OnClickListenerImpl3 HandlerOnClickInputAndroidViewViewOnClickListener__v = mHandlerOnClickInputAndroidViewViewOnClickListener;
                    if (HandlerOnClickInputAndroidViewViewOnClickListener__v == null) {
                        HandlerOnClickInputAndroidViewViewOnClickListener__v = new OnClickListenerImpl3();
                        mHandlerOnClickInputAndroidViewViewOnClickListener = HandlerOnClickInputAndroidViewViewOnClickListener__v;
                    }
                    handlerOnClickInputAndroidViewViewOnClickListener = HandlerOnClickInputAndroidViewViewOnClickListener__v.setValue(handler);

                    // read Handler::onClickIbEmjio
                    // handlerOnClickIbEmjioAndroidViewViewOnClickListener
                    OnClickListenerImpl4 HandlerOnClickIbEmjioAndroidViewViewOnClickListener__v = mHandlerOnClickIbEmjioAndroidViewViewOnClickListener;
                    if (HandlerOnClickIbEmjioAndroidViewViewOnClickListener__v == null) {
                        HandlerOnClickIbEmjioAndroidViewViewOnClickListener__v = new OnClickListenerImpl4();
                        mHandlerOnClickIbEmjioAndroidViewViewOnClickListener = HandlerOnClickIbEmjioAndroidViewViewOnClickListener__v;
                    }
                    handlerOnClickIbEmjioAndroidViewViewOnClickListener = HandlerOnClickIbEmjioAndroidViewViewOnClickListener__v.setValue(handler);
                }
        }
        // Same mask as above: the listeners are written only when the handler changed or a full
        // rebind was asked for.
        if ((dirtyFlags & 0x3L) != 0) {
            this.edInputPanel.setOnClickListener(handlerOnClickInputAndroidViewViewOnClickListener);
            this.ibEmjio.setOnClickListener(handlerOnClickIbEmjioAndroidViewViewOnClickListener);
            this.ibMore.setOnClickListener(handlerOnClickIbMoreAndroidViewViewOnClickListener);
            this.ibSend.setOnClickListener(handlerOnClickIbSendAndroidViewViewOnClickListener);
            this.ibVoice.setOnClickListener(handlerOnClickIbVoiceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after a non-null setValue, so this reaches the handler
            // last bound.
            this.value.onClickIbSend(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards the click to onClickIbVoice.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIbVoice(arg0); 
        }
    }
    /**
     * Same shape again, forwarding to onClickIbMore.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIbMore(arg0); 
        }
    }
    /**
     * Forwards clicks on the input field to onClickInput.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInput(arg0); 
        }
    }
    /**
     * Forwards clicks on ibEmjio to onClickIbEmjio.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIbEmjio(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
