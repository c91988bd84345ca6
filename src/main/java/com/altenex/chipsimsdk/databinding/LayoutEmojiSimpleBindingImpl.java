/*
 * Connects a ClickHandlerSimple to an emoji panel layout so that taps on rlDef, rlGgw and tvSend
 * call clickReDef, clickReGgw and sendTextByEmoji on it. The constructor resolves six views into
 * the base binding and calls invalidateAll, and setEmojiHandler stores a handler and sets bit 0x1;
 * both then call requestRebind, which leads to executeBindings. mDirtyFlags is the shared state,
 * read and written under synchronized(this): executeBindings takes a snapshot, clears it, and
 * reattaches the listeners when bit 0x1 or 0x2 was set. Each listener object is created once and
 * then pointed at whichever handler is current.
 */
package com.altenex.chipsimsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutEmojiSimpleBindingImpl extends LayoutEmojiSimpleBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, keyed to slots 4 and 5 of the bindings array,
        // which the private constructor reads as the RecyclerView and the ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_emjio_main, 4);
        sViewsWithIds.put(R.id.rv_manager, 5);
    }
    // listeners
    private OnClickListenerImpl1 mEmojiHandlerClickReDefAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a handler and is reused on later
     * binds; only its handler reference changes.
     */
    private OnClickListenerImpl2 mEmojiHandlerClickReGgwAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation; the all-ones start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmojiSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEmojiSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Tags on the four tagged views are cleared once they have been mapped; setRootTag then
        // links this binding to the root view.
        this.llEmoji.setTag(null);
        this.rlDef.setTag(null);
        this.rlGgw.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the click listeners are set, to null if no handler
        // has been given, without waiting for setEmojiHandler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but executeBindings tests 0x1 and 0x2
                // together under its 0x3 mask, so the result is the same.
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
        // Only the emojiHandler id is accepted and any other id returns false; a value of another
        // type makes the cast throw ClassCastException.
        if (BR.emojiHandler == variableId) {
            setEmojiHandler((com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple EmojiHandler) {
        this.mEmojiHandler = EmojiHandler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed, so the next executeBindings reattaches the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emojiHandler);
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
            // Snapshot and clear under the lock, so a handler set while bindings run raises a
            // fresh bit, and its own requestRebind leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple emojiHandler = mEmojiHandler;
        android.view.View.OnClickListener emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener emojiHandlerClickReDefAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener emojiHandlerClickReGgwAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler all three locals stay null, so the views below get null
            // listeners, while the cached objects keep their previous handler.
            if (emojiHandler != null) {
                // reuse the cached listeners, rebound to the current handler
                if (this.mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener == null) {
                    this.mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance for a non-null handler, so the view
                // keeps one listener object across rebinds.
                emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = this.mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener.setValue(emojiHandler);
                if (this.mEmojiHandlerClickReDefAndroidViewViewOnClickListener == null) {
                    this.mEmojiHandlerClickReDefAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                emojiHandlerClickReDefAndroidViewViewOnClickListener = this.mEmojiHandlerClickReDefAndroidViewViewOnClickListener.setValue(emojiHandler);
                if (this.mEmojiHandlerClickReGgwAndroidViewViewOnClickListener == null) {
                    this.mEmojiHandlerClickReGgwAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                emojiHandlerClickReGgwAndroidViewViewOnClickListener = this.mEmojiHandlerClickReGgwAndroidViewViewOnClickListener.setValue(emojiHandler);
            }
        }
        // Uses the same 0x3 test, so the listeners are also replaced with null when the handler
        // was cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlDef.setOnClickListener(emojiHandlerClickReDefAndroidViewViewOnClickListener);
            this.rlGgw.setOnClickListener(emojiHandlerClickReGgwAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener;
         * otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler; executeBindings only hands this listener to
            // a view after giving it a non-null handler.
            this.value.sendTextByEmoji(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        public OnClickListenerImpl1 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to clickReDef; attached to rlDef.
            this.value.clickReDef(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value;
        public OnClickListenerImpl2 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to clickReGgw; attached to rlGgw.
            this.value.clickReGgw(arg0); 
        }
    }
}
