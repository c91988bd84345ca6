/*
 * Binds a layout holding a ViewPager with a CircleIndicator and a RecyclerView inside a refresh
 * layout, and wires one TextView's click to the ClickHandler's addToUserFul. The constructor maps
 * the inflated views into an eight-slot array and passes them to the superclass. setMoreHandler
 * stores the handler and sets a dirty bit. executeBindings, run after requestRebind, takes and
 * clears the bits under the lock, then attaches or removes the listener. One listener object is
 * created on first need and reused across rebinds.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altenex.chipsimsdk.BR;
import com.altenex.chipsimsdk.R;

public class LayoutChatMoreBindingImpl extends LayoutChatMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // mapBindings finds those views through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_function, 2);
        sViewsWithIds.put(R.id.vp_function, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.rv_comment, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mMoreHandlerAddToUserFulAndroidViewViewOnClickListener;

    public LayoutChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the clickable TextView at 1 and the six id-mapped views at 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.renmerio.imuikit.widget.indicator.CircleIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.llMore.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the first rebind can reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set with the full-rebind bit 0x2, which the 0x3 mask
                // in executeBindings picks up.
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
        // Accepts only the moreHandler id; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.moreHandler == variableId) {
            setMoreHandler((com.altenex.chipsimsdk.widgets.keybord.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandler MoreHandler) {
        this.mMoreHandler = MoreHandler;
        synchronized(this) {
            // Bit 0x1 marks a handler change: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the
            // next pass reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreHandler);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altenex.chipsimsdk.widgets.keybord.ClickHandler moreHandler = mMoreHandler;
        android.view.View.OnClickListener moreHandlerAddToUserFulAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener variable stays null, so the TextView's click
                // listener is removed below.
                if (moreHandler != null) {
                    // read MoreHandler::addToUserFul
                    // moreHandlerAddToUserFulAndroidViewViewOnClickListener
                    OnClickListenerImpl MoreHandlerAddToUserFulAndroidViewViewOnClickListener__v = mMoreHandlerAddToUserFulAndroidViewViewOnClickListener;
                    if (MoreHandlerAddToUserFulAndroidViewViewOnClickListener__v == null) {
                        MoreHandlerAddToUserFulAndroidViewViewOnClickListener__v = new OnClickListenerImpl();
                        mMoreHandlerAddToUserFulAndroidViewViewOnClickListener = MoreHandlerAddToUserFulAndroidViewViewOnClickListener__v;
                    }
                    moreHandlerAddToUserFulAndroidViewViewOnClickListener = MoreHandlerAddToUserFulAndroidViewViewOnClickListener__v.setValue(moreHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(moreHandlerAddToUserFulAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.altenex.chipsimsdk.widgets.keybord.ClickHandler value;
        public OnClickListenerImpl setValue(com.altenex.chipsimsdk.widgets.keybord.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addToUserFul(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
