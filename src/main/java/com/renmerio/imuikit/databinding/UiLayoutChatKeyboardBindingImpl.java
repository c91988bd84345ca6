/*
 * Concrete binding for the chat keyboard: a RelativeLayout root and a LinearLayout that includes
 * three child layouts (top bar, a line and the more panel), plus the emoji layout and forbid-send
 * text found by id. It declares no variables of its own. Its work is keeping the three child
 * bindings in step with it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the children in the same order: top, line, more. Changes
 * reported by the top and more children set dirty bits through onFieldChange.
 */
package com.renmerio.imuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.imuikit.BR;
import com.renmerio.imuikit.R;

public class UiLayoutChatKeyboardBindingImpl extends UiLayoutChatKeyboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the LinearLayout, holds the includes. The three arrays are parallel:
        // ui_layout_chat_top goes in slot 2, layout_line in 3 and ui_layout_chat_more in 4.
        sIncludes.setIncludes(1, 
            new String[] {"ui_layout_chat_top", "layout_line", "ui_layout_chat_more"},
            new int[] {2, 3, 4},
            new int[] {R.layout.ui_layout_chat_top,
                R.layout.layout_line,
                R.layout.ui_layout_chat_more});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take the remaining slots, 5 and 6.
        sViewsWithIds.put(R.id.chat_emoji, 5);
        sViewsWithIds.put(R.id.tv_forbid_send, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.renmerio.imuikit.databinding.LayoutLineBinding mboundView11;

    public UiLayoutChatKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiLayoutChatKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each watched child: field 0 is chatMore and field 1 is
        // chatTop, matching onFieldChange's switch. The line child is not watched.
        super(bindingComponent, root, 2
            , (com.renmerio.imuikit.widget.keybord.emoji.CpsEmojiLayout) bindings[5]
            , (com.renmerio.imuikit.databinding.UiLayoutChatMoreBinding) bindings[4]
            , (com.renmerio.imuikit.databinding.UiLayoutChatTopBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The line binding has no public field, so it is kept here and registered as a child the
        // same way the parent class registers chatTop and chatMore.
        this.mboundView11 = (com.renmerio.imuikit.databinding.LayoutLineBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit. Children get their own invalidateAll below because
                // their dirty state is kept separately from this one.
                mDirtyFlags = 0x4L;
        }
        chatTop.invalidateAll();
        mboundView11.invalidateAll();
        chatMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts as pending here; children are checked only after
        // this binding's own bits are found clear.
        if (chatTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (chatMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each child binding uses the same one as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        chatTop.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        chatMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the constructor: 0 is chatMore and 1 is chatTop.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatMore((com.renmerio.imuikit.databinding.UiLayoutChatMoreBinding) object, fieldId);
            case 1 :
                return onChangeChatTop((com.renmerio.imuikit.databinding.UiLayoutChatTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMore(com.renmerio.imuikit.databinding.UiLayoutChatMoreBinding ChatMore, int fieldId) {
        // Only a whole-binding change (BR._all) marks chatMore dirty; any other fieldId returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTop(com.renmerio.imuikit.databinding.UiLayoutChatTopBinding ChatTop, int fieldId) {
        // Same rule for chatTop, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own bits are just cleared, since nothing here reads them. The children then run in
            // the order top, line, more.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chatTop);
        executeBindingsOn(mboundView11);
        executeBindingsOn(chatMore);
    }
    /**
     * 0x1 and 0x2 record child changes and 0x4 a full invalidation; executeBindings reads none of
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMore
        flag 1 (0x2L): chatTop
        flag 2 (0x4L): null
    flag mapping end*/
}
