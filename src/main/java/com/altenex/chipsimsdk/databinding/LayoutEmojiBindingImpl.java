/*
 * Connects layout_emoji to a nullable ClickHandler, so that clicks on rlDef, rlGgw and tvSend
 * reach clickReDef, clickReGgw and sendTextByEmoji. setEmojiHandler and invalidateAll record
 * changes as bits in a locked dirty-flag word and request a rebind. executeBindings takes and
 * clears the bits, then sets three cached listeners, or null when there is no handler.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutEmojiBindingImpl extends LayoutEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vpEmjioMain and rvManager are found by id and take slots 4 and 5; slots 0 to 3 come from
        // tagged views.
        sViewsWithIds.put(R.id.vp_emjio_main, 4);
        sViewsWithIds.put(R.id.rv_manager, 5);
    }
    // variables
    private OnClickListenerImpl1 mEmojiHandlerClickReDefAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEmojiHandlerClickReGgwAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener;

    public LayoutEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, which matches the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags, not the parameter order: rlDef is slot 2 and rlGgw is slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Only the four tagged views are cleared here; the two views found by id had no binding
        // tag to clear.
        this.llEmoji.setTag(null);
        this.rlDef.setTag(null);
        this.rlGgw.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // The first executeBindings is scheduled here, leaving the three click targets without
        // listeners until a handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 means "rebind everything", and it replaces any earlier bits; the 0x3
                // test in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from invalidateAll or setEmojiHandler until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.emojiHandler is handled; other ids report false, and a value of the wrong type
        // makes the cast throw.
        if (BR.emojiHandler == variableId) {
            setEmojiHandler((com.altenex.chipsimsdk.widgets.keybord.ClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEmojiHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandler EmojiHandler) {
        // Bit 0x1 is ORed in under the lock so that it cannot overwrite a concurrent
        // invalidateAll.
        this.mEmojiHandler = EmojiHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emojiHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so field changes never schedule
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a handler set during binding raise a new
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener emojiHandlerClickReDefAndroidViewView = null;
        com.altenex.chipsimsdk.widgets.keybord.ClickHandler emojiHandler = mEmojiHandler;
        android.view.View.OnClickListener emojiHandlerClickReGgwAndroidViewView = null;

        // Any of the values 1, 2 or 3 in the low two bits means the listeners must be refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this block is skipped and all three locals stay null.
                if (emojiHandler != null) {
                    // read emojiHandler::sendTextByEmoji
                    emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = (((mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener == null) ? (mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEmojiHandlerSendTextByEmojiAndroidViewViewOnClickListener).setValue(emojiHandler));
                    // read emojiHandler::clickReDef
                    emojiHandlerClickReDefAndroidViewView = (((mEmojiHandlerClickReDefAndroidViewViewOnClickListener == null) ? (mEmojiHandlerClickReDefAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEmojiHandlerClickReDefAndroidViewViewOnClickListener).setValue(emojiHandler));
                    // read emojiHandler::clickReGgw
                    emojiHandlerClickReGgwAndroidViewView = (((mEmojiHandlerClickReGgwAndroidViewViewOnClickListener == null) ? (mEmojiHandlerClickReGgwAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEmojiHandlerClickReGgwAndroidViewViewOnClickListener).setValue(emojiHandler));
                }
        }
        // Even with null locals the setters run, which removes the listeners left from an earlier
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlDef.setOnClickListener(emojiHandlerClickReDefAndroidViewView);
            this.rlGgw.setOnClickListener(emojiHandlerClickReGgwAndroidViewView);
            this.tvSend.setOnClickListener(emojiHandlerSendTextByEmojiAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler is replaced each time setValue is called during a rebind.
         */
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so no view is given a listener that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // calls setValue with a non-null handler.
            this.value.sendTextByEmoji(arg0);
        }
    }
    /**
     * This listener uses the same forwarding pattern for clickReDef and is installed on rlDef.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickReDef(arg0);
        }
    }
    /**
     * This listener uses the same forwarding pattern for clickReGgw and is installed on rlGgw.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickReGgw(arg0);
        }
    }
}
