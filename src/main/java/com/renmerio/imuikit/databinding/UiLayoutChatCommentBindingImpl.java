/*
 * Binds the chat comment layout's views to a CommentLayout handler. The constructor maps the
 * inflated tree into a five-slot array. It passes the refresh layout, list and manager container
 * to the parent binding and keeps the root LinearLayout and a TextView itself. Setting the
 * handler, directly or through setVariable, raises a dirty bit and requests a rebind.
 * executeBindings later takes the bits under the object lock and wires the TextView's click to the
 * handler's addToUserFul through one reused listener. Every change to mDirtyFlags happens inside
 * synchronized(this), so a setter and a rebind on different threads don't lose each other's bits.
 */
package com.renmerio.imuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.imuikit.BR;
import com.renmerio.imuikit.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class UiLayoutChatCommentBindingImpl extends UiLayoutChatCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor: 2 is the refresh
        // layout, 3 the RecyclerView and 4 the RelativeLayout. Slots 0 and 1, the root and the
        // TextView, are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.rv_comment, 3);
        sViewsWithIds.put(R.id.re_comment_manager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private OnClickListenerImpl commentHandlerAddToUserFulListener;

    public UiLayoutChatCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiLayoutChatCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first rebind runs and sets the TextView's listener
        // even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so either this bit
                // or the handler bit 0x1 makes it reassign the listener.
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
        // Only the commentHandler id is taken. Any other id returns false, telling the caller the
        // value was not used.
        if (BR.commentHandler == variableId) {
            setCommentHandler((com.renmerio.imuikit.widget.keybord.comment.CommentLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentHandler(@Nullable com.renmerio.imuikit.widget.keybord.comment.CommentLayout CommentHandler) {
        this.mCommentHandler = CommentHandler;
        synchronized(this) {
            // OR instead of assignment keeps a pending full-invalidation bit 0x2 if one is still
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentHandler);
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
            // Copying and zeroing under the lock means a handler set while bindings run raises a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renmerio.imuikit.widget.keybord.comment.CommentLayout commentHandler = mCommentHandler;
        android.view.View.OnClickListener commentHandlerAddToUserFulAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2, and setCommentHandler before the first pass ORs in
        // 0x1, giving 0x3. 0x3 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener variable null, so the assignment below
                // removes the TextView's click listener.
                if (commentHandler != null) {
                    // read commentHandler::addToUserFul
                    commentHandlerAddToUserFulAndroidViewViewOnClickListener = (((commentHandlerAddToUserFulListener == null) ? (commentHandlerAddToUserFulListener = new OnClickListenerImpl()) : commentHandlerAddToUserFulListener).setValue(commentHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(commentHandlerAddToUserFulAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renmerio.imuikit.widget.keybord.comment.CommentLayout value;
        public OnClickListenerImpl setValue(com.renmerio.imuikit.widget.keybord.comment.CommentLayout value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The enter and exit calls wrap the dispatch to the handler, and Tracker.onClick
            // reports the same view before it.
            QAPMActionInstrumentation.onClickEventEnter(view, this);
            Tracker.onClick(view);
            // value is non-null here whenever this listener is attached, because executeBindings
            // only calls setValue with a non-null handler.
            this.value.addToUserFul(view); 
            QAPMActionInstrumentation.onClickEventExit();
        }
    }
}
