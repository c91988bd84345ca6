/*
 * Concrete binding for the group chat settings layout: it locates the views through index tables,
 * attaches click listeners and routes each click to a GroupChatSettingViewModel method, passing
 * the current Activity to some of them. Pending work is a bit set in mDirtyFlags. Setters and the
 * header's change callback set bits, and executeBindings reads and clears them in one locked step,
 * then does only the work those bits select. Six clicks go through one shared callback,
 * _internalCallbackOnClick, keyed by a source number fixed in the constructor. The report row
 * instead uses an OnClickListenerImpl that holds the view model.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class ImActivityGroupChatSettingBindingImpl extends ImActivityGroupChatSettingBinding implements com.renmerio.immodeule.generated.callback.OnClickListener.Listener {

    /**
     * Twenty view slots in all; the header layout is included into slot 0, the root, and its
     * binding lands in index 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {8},
            new int[] {R.layout.header});
        // Maps ids of views that have no expressions to slots 9 to 19 so that mapBindings can
        // place them. The constructor's casts use the same indexes; for example R.id.topSW maps to
        // 12, and bindings[12] becomes the topSW Switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teamNameTV, 9);
        sViewsWithIds.put(R.id.numberTV, 10);
        sViewsWithIds.put(R.id.memberRV, 11);
        sViewsWithIds.put(R.id.topSW, 12);
        sViewsWithIds.put(R.id.noDisturbSW, 13);
        sViewsWithIds.put(R.id.dividerView, 14);
        sViewsWithIds.put(R.id.cl_groupnotice, 15);
        sViewsWithIds.put(R.id.tv_group_notice_name, 16);
        sViewsWithIds.put(R.id.tv_group_notice, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.quitGroupLL, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found by its layout tag rather than an id; it receives callback 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoFeedbackAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding and a source number. They are created once in the
     * constructor and attached once, and need no replacement when the variables change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 20-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts the slots.
     */
    public ImActivityGroupChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ImActivityGroupChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the header binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.renmerio.immodeule.databinding.HeaderBinding) bindings[8]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.addMemberLL.setTag(null);
        this.chatRecordLL.setTag(null);
        this.disbandGroupTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.quitGroupTV.setTag(null);
        this.reportLL.setTag(null);
        this.teamNameLL.setTag(null);
        // Stores this binding as the root view's tag so that later lookups from the root find this
        // binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 6);
        // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 is the
        // team name row, 2 is mboundView2, 3 add member, 4 chat record, 5 quit, 6 disband, as
        // attached in executeBindings.
        mCallback4 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it no click listener would be attached.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the full-pass bit. The mask 0xc includes 0x8, so that pass attaches the
     * six fixed listeners and also rebuilds the report listener. The header is invalidated
     * separately because it tracks its own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the header has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters. An object of the wrong type throws
     * ClassCastException, and an unknown id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch in executeBindings tests. The click cases read mActivity when
     * a click arrives, so a new activity applies to later clicks without a rebind.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so the next pass builds the report row's listener for the
     * new view model.
     */
    @Override
    public void setViewModel(@Nullable com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the header binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the header binding, is the only observed field; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.renmerio.immodeule.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeHeaderView(com.renmerio.immodeule.databinding.HeaderBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets
     * its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoFeedbackAndroidViewViewOnClickListener = null;

        // 0xc covers the view model bit 0x4 and the full-pass bit 0x8. After setViewModel alone
        // the flags are 0x4, and 0x4 & 0xc = 0x4, so this branch runs but the 0x8 branch below
        // does not.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the local stays null, and the report row's listener is
                // cleared below.
                if (viewModel != null) {
                    // read viewModel::goFeedback
                    viewModelGoFeedbackAndroidViewViewOnClickListener = (mViewModelGoFeedbackAndroidViewViewOnClickListener == null) ? (mViewModelGoFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoFeedbackAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl is created lazily and reused; setValue returns it
                    // only when the view model is non-null.
                    viewModelGoFeedbackAndroidViewViewOnClickListener = viewModelGoFeedbackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Only invalidateAll sets 0x8. These listeners look up mViewModel and mActivity when
        // clicked, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addMemberLL.setOnClickListener(mCallback3);
            this.chatRecordLL.setOnClickListener(mCallback4);
            this.disbandGroupTV.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback2);
            this.quitGroupTV.setOnClickListener(mCallback5);
            this.teamNameLL.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes null when there is no view model, which removes any earlier listener from the
            // report row.
            this.reportLL.setOnClickListener(viewModelGoFeedbackAndroidViewViewOnClickListener);
        }
        // Applies the header's pending bindings after this layout's own.
        executeBindingsOn(headerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel, and mActivity where it is needed, at click time and does
        // nothing when the view model is null. The clicked View is passed only to quitGroup and
        // disbandGroup.
        switch(sourceId) {
            case 1: {
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.jumpToChangeTeamNamePage(activity);
                }
                break;
            }
            case 2: {
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.jumpToTeamMemberPage(activity);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.jumpToAddTeamMemberPage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.searchHistoryPage();
                }
                break;
            }
            case 5: {
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.quitGroup(callbackArg_0, activity);
                }
                break;
            }
            case 6: {
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.disbandGroup(callbackArg_0, activity);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue. It is non-null whenever executeBindings attaches this listener, because
         * setValue returns null instead of the listener when given null.
         */
        private com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel value;
        /**
         * Returns this for chaining, or null when value is null, so the caller gets no listener
         * without a target.
         */
        public OnClickListenerImpl setValue(com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Reports the click to QAPMActionInstrumentation and Tracker, then forwards the clicked
         * view to goFeedback before calling onClickEventExit.
         */
        @Override
        public void onClick(android.view.View arg0) {
            QAPMActionInstrumentation.onClickEventEnter(arg0, this);
            Tracker.onClick(arg0);
            this.value.goFeedback(arg0); 
            QAPMActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
