/*
 * Implements the chat function panel binding. A static table maps the layout into a seven-slot
 * array: slot 1 holds four included layouts in slots 2 to 5, and the forbid-send text sits at slot
 * 6. The constructor casts those slots into fields, registers every include as contained, and
 * marks everything dirty. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the four includes in the order top, line, more, emoji. mDirtyFlags records which of
 * the three observed includes (emoji, more, top) reported a whole-object change.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutChatFuncationBindingImpl extends LayoutChatFuncationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the container, 2 to 5 the includes, and 6 the forbid-send
        // text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The name, slot and layout arrays are parallel, so layout_line lands in slot 3, which
        // becomes the private mboundView11 rather than a public field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_top", "layout_line", "layout_chat_more", "layout_emoji"},
            new int[] {2, 3, 4, 5},
            new int[] {com.altenex.chipsimsdk.R.layout.layout_chat_top,
                com.altenex.chipsimsdk.R.layout.layout_line,
                com.altenex.chipsimsdk.R.layout.layout_chat_more,
                com.altenex.chipsimsdk.R.layout.layout_emoji});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_forbid_send is found by its id and placed in slot 6.
        sViewsWithIds.put(R.id.tv_forbid_send, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.altenex.chipsimsdk.databinding.LayoutLineBinding mboundView11;

    public LayoutChatFuncationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor casts from.
        // The size 7 must match the slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChatFuncationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: emoji (0), more (1) and top (2), matching
        // onFieldChange. The array order differs from the argument order: emoji comes from slot 5,
        // more from 4 and top from 2.
        super(bindingComponent, root, 3
            , (com.altenex.chipsimsdk.databinding.LayoutEmojiBinding) bindings[5]
            , (com.altenex.chipsimsdk.databinding.LayoutChatMoreBinding) bindings[4]
            , (com.altenex.chipsimsdk.databinding.LayoutChatTopBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.chatEmoji);
        setContainedBinding(this.chatMore);
        setContainedBinding(this.chatTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.altenex.chipsimsdk.databinding.LayoutLineBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root, so a later bind on that root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no include behind it. Setting only this flag still makes
                // mDirtyFlags nonzero, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        chatTop.invalidateAll();
        mboundView11.invalidateAll();
        chatMore.invalidateAll();
        chatEmoji.invalidateAll();
        // The includes are invalidated before the rebind is requested, so they are already dirty
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local check takes the lock. The includes are asked outside it, and the
            // first one that reports pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (chatMore.hasPendingBindings()) {
            return true;
        }
        if (chatEmoji.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatTop.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        chatMore.setLifecycleOwner(lifecycleOwner);
        chatEmoji.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index an observed include was registered under. Any id other than 0,
        // 1 or 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatEmoji((com.altenex.chipsimsdk.databinding.LayoutEmojiBinding) object, fieldId);
            case 1 :
                return onChangeChatMore((com.altenex.chipsimsdk.databinding.LayoutChatMoreBinding) object, fieldId);
            case 2 :
                return onChangeChatTop((com.altenex.chipsimsdk.databinding.LayoutChatTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatEmoji(LayoutEmojiBinding ChatEmoji, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any single-property id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMore(LayoutChatMoreBinding ChatMore, int fieldId) {
        // Same rule as for emoji, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTop(LayoutChatTopBinding ChatTop, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change arriving during this pass sets
        // fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings immediately, in the order used elsewhere:
        // top, line, more, emoji.
        executeBindingsOn(chatTop);
        executeBindingsOn(mboundView11);
        executeBindingsOn(chatMore);
        executeBindingsOn(chatEmoji);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatEmoji
        flag 1 (0x2L): chatMore
        flag 2 (0x4L): chatTop
        flag 3 (0x8L): null
    flag mapping end*/
}
