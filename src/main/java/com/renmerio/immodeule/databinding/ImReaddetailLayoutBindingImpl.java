/*
 * Finds the layout's fourteen views by id, passes them to the parent's fields and tracks a
 * pending-rebind flag. sViewsWithIds gives each id a slot from 1 to 14, and mapBindings fills a
 * 15-slot array with the root LinearLayout at slot 0. The private constructor casts each slot to
 * the type of its field. It ends by calling invalidateAll, whose rebind request leads to
 * executeBindings, which only resets the flag because no variables or expressions are bound.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.renmerio.immodeule.R;

/**
 * description:已读详情
 */
public class ImReaddetailLayoutBindingImpl extends ImReaddetailLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds =  new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.con_content, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv_haveread, 9);
        sViewsWithIds.put(R.id.tv_noread, 10);
        sViewsWithIds.put(R.id.haveread_indicator, 11);
        sViewsWithIds.put(R.id.noread_indicator, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
    }
        // views
    private final android.widget.LinearLayout mboundView0;

    public ImReaddetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ImReaddetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's alphabetical parameter order, so for example
        // conContent gets slot 4, dggTitleBar slot 1 and view2 slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.renmerio.imuikit.widget.expandabletextview.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the object's lock, then requestRebind runs outside it.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
