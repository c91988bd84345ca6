/*
 * Connects a ChatImViewModel to the qsd header views: tag text goes into tvUserTag and an integer
 * visibility into llUserTag. Changes are tracked as bits in mDirtyFlags, set by setModel, by
 * invalidateAll and by listeners on the model's two observable fields. executeBindings later reads
 * and clears those bits under a lock and refreshes only the views whose inputs changed. Each time
 * it re-reads the model it re-registers the listeners, so replacing the model moves observation to
 * the new model's fields.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;

public class QsdHeaderLayoutBindingImpl extends QsdHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.fl_left_back, 4);
        sViewsWithIds.put(R.id.fl_left_space, 5);
        sViewsWithIds.put(R.id.tv_center_title, 6);
        sViewsWithIds.put(R.id.ll_title_tag, 7);
        sViewsWithIds.put(R.id.tv_tag_title, 8);
        sViewsWithIds.put(R.id.rv_tag, 9);
        sViewsWithIds.put(R.id.fl_right_call, 10);
        sViewsWithIds.put(R.id.fl_right_user, 11);
        sViewsWithIds.put(R.id.fl_close_user_tag, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QsdHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QsdHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for showTagText and 1 for showTagView, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate these views are cleared once they are mapped; setRootTag then
        // marks the root so this binding can be found from it.
        this.llUserTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserTag.setTag(null);
        setRootTag(root);
        // Sets the all-flag so the first pass writes both views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough because both masks in executeBindings include it; any bits
                // set earlier are overwritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit waits for executeBindings, for example right after setModel.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.renmerio.immodeule.ui.viewmodel.ChatImViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renmerio.immodeule.ui.viewmodel.ChatImViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 is in both masks, 0xd and 0xe, so a new model refreshes both the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls; a slot without a case returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowTagView((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowTagText(androidx.databinding.ObservableField<java.lang.String> ModelShowTagText, int fieldId) {
        // Only a change reported under BR._all marks the text dirty; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowTagView(androidx.databinding.ObservableInt ModelShowTagView, int fieldId) {
        // Same rule as for the text: only BR._all sets bit 1 for the visibility.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: visibility 0, which equals View.VISIBLE, and
        // null text.
        int modelShowTagViewVisibility = 0;
        com.renmerio.immodeule.ui.viewmodel.ChatImViewModel Model = mModel;
        java.lang.String modelShowTagTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelShowTagText = null;
        androidx.databinding.ObservableInt modelShowTagView = null;

        // 0xf covers all four bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only showTagText changed, dirtyFlags is 0x1. Then 0x1 & 0xd is 1, so the
            // text is refreshed, while 0x1 & 0xe is 0, so the visibility is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read model.showTagText
                        modelShowTagText = Model.showTagText;
                    }
                    // Passing null here drops any listener on a former model's field; a non-null
                    // field is observed under slot 0.
                    updateRegistration(0, modelShowTagText);


                    if (modelShowTagText != null) {
                        // read model.showTagText.get()
                        modelShowTagTextGet = modelShowTagText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read model.showTagView
                        modelShowTagView = Model.showTagView;
                    }
                    // Slot 1 observes showTagView. Its int goes straight to setVisibility, so it
                    // must hold View.VISIBLE, INVISIBLE or GONE.
                    updateRegistration(1, modelShowTagView);


                    if (modelShowTagView != null) {
                        // read model.showTagView.get()
                        modelShowTagViewVisibility = modelShowTagView.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.llUserTag.setVisibility(modelShowTagViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter writes the string to tvUserTag; the value is null when the model or its
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTag, modelShowTagTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showTagText
        flag 1 (0x2L): model.showTagView
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
