/*
 * Binds one SavvyTab to a tab row: the text view shows the tab name and is enabled only when the
 * tab is selected, and the image view is visible for a selected tab and invisible otherwise, so it
 * keeps its space in the row. setTab stores the tab and sets bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and clears
 * those bits under the object lock and pushes the current values to the views.
 */
package com.renmerio.module_savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_savvy.BR;

public class ItemSavvyTabDefaultBindingImpl extends ItemSavvyTabDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSavvyTabDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, and the private constructor expects them in this order: the
        // root layout at index 0, the text view at 1 and the image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSavvyTabDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the
                // refresh-everything bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Tab variable id is accepted; any other id returns false and changes nothing. A
        // value for Tab that is not a SavvyTab fails the cast with a ClassCastException.
        if (BR.Tab == variableId) {
            setTab((com.renmerio.module_savvy.entity.local.SavvyTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(@Nullable com.renmerio.module_savvy.entity.local.SavvyTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Tab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so this always returns false and no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setTab during the view updates
            // sets its bit again and queues another rebind, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabSelect = false;
        java.lang.String tabTabName = null;
        int tabSelectViewVISIBLEViewINVISIBLE = 0;
        com.renmerio.module_savvy.entity.local.SavvyTab tab = mTab;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tab leaves the defaults in place: the text is null, the text view is
                // disabled and the image is invisible.
                if (tab != null) {
                    // read tab.select
                    tabSelect = tab.isSelect();
                    // read tab.tabName
                    tabTabName = tab.getTabName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tabSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tab.select ? View.VISIBLE : View.INVISIBLE
                tabSelectViewVISIBLEViewINVISIBLE = ((tabSelect) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setEnabled(tabSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tabTabName);
            this.mboundView2.setVisibility(tabSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tab
        flag 1 (0x2L): null
        flag 2 (0x4L): tab.select ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): tab.select ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
