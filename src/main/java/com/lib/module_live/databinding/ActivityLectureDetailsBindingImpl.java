/*
 * Keeps the lecture details views in step with the view model's isSelectIntroduction LiveData and
 * routes taps on the two tab roots to the activity. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits cover. One bit comes from a value change, one from a
 * new view model and one from a full invalidate, and the last also attaches the click listeners.
 * Taps pass through the OnClickListener callbacks into _internalCallbackOnClick, which reads the
 * activity at the moment of the tap.
 */
package com.lib.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.generated.callback.OnClickListener;

public class ActivityLectureDetailsBindingImpl extends ActivityLectureDetailsBinding implements com.lib.module_live.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 14 in the bindings array;
        // slots 0 to 6 hold the root and the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cps_video_player, 7);
        sViewsWithIds.put(R.id.lecturePager, 8);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly, 9);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_input_comment_btn, 10);
        sViewsWithIds.put(R.id.shadowConsult, 11);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_praise_btn, 12);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_collect_btn, 13);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_conment_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indicator shown only while the introduction tab is selected; mboundView6 is its catalog
     * counterpart, and both are computed from one boolean, so exactly one of them is VISIBLE after
     * each update pass.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and goes on introductionRoot, mCallback4 carries id 2 and
     * goes on catalogRoot; both are created once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLectureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one per index 0 to 14, matching the highest index, 14, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLectureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isSelectIntroduction LiveData that
        // executeBindings observes.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.tencent.liteav.demo.superplayer.ChipsPlayer) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.renmerio.lib_common.widget.shadowly.ShadowLayout) bindings[11]
            );
        // Clears the layout tags once the views are mapped, leaving each view's tag free for other
        // use.
        this.catalogLabel.setTag(null);
        this.catalogRoot.setTag(null);
        this.introductionLabel.setTag(null);
        this.introductionRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the first binding pass attaches mCallback3
        // and mCallback4 to the tab roots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the 0x8 bit alone passes both the 0xd mask for view
                // updates and the 0x8 mask for listeners, so one full pass covers everything and
                // any earlier bits are redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending bindings, including 0x2 from the activity setter, which
            // triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a generic caller can
        // tell the variable was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.lecturesActivity == variableId) {
            setLecturesActivity((com.lib.module_live.ui.activity.LectureDetailsActivity) variable);
        }
        else if (BR.lectureViewModel == variableId) {
            setLectureViewModel((com.lib.module_live.viewmodel.LectureDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLecturesActivity(@Nullable com.lib.module_live.ui.activity.LectureDetailsActivity LecturesActivity) {
        this.mLecturesActivity = LecturesActivity;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new activity updates no
            // views; the click callback reads mLecturesActivity at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lecturesActivity);
        super.requestRebind();
    }
    public void setLectureViewModel(@Nullable com.lib.module_live.viewmodel.LectureDetailsViewModel LectureViewModel) {
        this.mLectureViewModel = LectureViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read its
            // LiveData and observe it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...); with a
                // field count of 1 there is no other slot.
                return onChangeLectureViewModelIsSelectIntroduction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLectureViewModelIsSelectIntroduction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LectureViewModelIsSelectIntroduction, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; marking bit 0x1 and returning true asks
        // the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectIntroduction = false;
        java.lang.Boolean lectureViewModelIsSelectIntroductionGetValue = null;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        boolean isSelectCatalog = false;
        boolean catalogLabelSelected = false;
        com.lib.module_live.ui.activity.LectureDetailsActivity lecturesActivity = mLecturesActivity;
        com.lib.module_live.viewmodel.LectureDetailsViewModel lectureViewModel = mLectureViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> lectureViewModelIsSelectIntroduction = null;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (lectureViewModel != null) {
                    // read lectureViewModel.isSelectIntroduction
                    lectureViewModelIsSelectIntroduction = lectureViewModel.isSelectIntroduction;
                }
                // Switches observation to the current LiveData and drops the previous one; with a
                // null view model it passes null and stops observing.
                updateLiveDataRegistration(0, lectureViewModelIsSelectIntroduction);

                // A null view model, null LiveData or null value all safeUnbox to false, so the
                // catalog tab wins: isSelectIntroduction is false, isSelectCatalog is true,
                // mboundView6 is VISIBLE, mboundView3 is GONE and only the catalog label is
                // selected.
                if (lectureViewModelIsSelectIntroduction != null) {
                    // read lectureViewModel.isSelectIntroduction.getValue()
                    lectureViewModelIsSelectIntroductionGetValue = lectureViewModelIsSelectIntroduction.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue())
                isSelectIntroduction = androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModelIsSelectIntroductionGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(isSelectIntroduction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue())
                isSelectCatalog = !isSelectIntroduction;
                // read androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView3Visibility = isSelectIntroduction ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xdL) != 0) {
                if(isSelectCatalog) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue()))
                catalogLabelSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelectCatalog);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView6Visibility = isSelectCatalog ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both labels get opposite selection flags from one value, so the two tabs never show as
        // selected at once.
        if ((dirtyFlags & 0xdL) != 0) {
            com.lib.module_live.viewbindingadapter.LectureDetailsBindAdapter.setTabTextSelectChange(this.catalogLabel, catalogLabelSelected);
            com.lib.module_live.viewbindingadapter.LectureDetailsBindAdapter.setTabTextSelectChange(this.introductionLabel, isSelectIntroduction);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Listeners are attached only on a full invalidate, such as the constructor's pass; they
        // stay valid because they look up the activity on each tap.
        if ((dirtyFlags & 0x8L) != 0) {
            this.catalogRoot.setOnClickListener(mCallback4);
            this.introductionRoot.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lectureDetailsActivity != null
        boolean lectureDetailsActivityJavaLangObjectNull = false;
        // lectureDetailsActivity
        com.lib.module_live.ui.activity.LectureDetailsActivity lectureDetailsActivity = mLecturesActivity;

        // Source id 1 is the introduction root and 2 is the catalog root; both forward the tapped
        // view to the same clickTabLabel, and a tap made while no activity is set is dropped.
        switch(sourceId) {
            case 1: {
                // lectureDetailsActivity != null
                lectureDetailsActivityJavaLangObjectNull = (lectureDetailsActivity) != (null);
                if (lectureDetailsActivityJavaLangObjectNull) {
                    lectureDetailsActivity.clickTabLabel(callbackArg_0);
                }
                break;
            }
            case 2: {
                // lectureDetailsActivity != null
                lectureDetailsActivityJavaLangObjectNull = (lectureDetailsActivity) != (null);
                if (lectureDetailsActivityJavaLangObjectNull) {
                    lectureDetailsActivity.clickTabLabel(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lectureViewModel.isSelectIntroduction
        flag 1 (0x2L): lecturesActivity
        flag 2 (0x4L): lectureViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): lectureViewModel.isSelectIntroduction.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): lectureViewModel.isSelectIntroduction.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !lectureViewModel.isSelectIntroduction.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !lectureViewModel.isSelectIntroduction.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
