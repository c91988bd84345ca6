/*
 * Concrete binding for activity_lecture_details. It maps the layout's views, records which inputs
 * changed as bits in mDirtyFlags, and applies them in executeBindings. Setting the activity or
 * view model, or a change in the view model's isSelectIntroduction LiveData, sets a bit and
 * requests a rebind. executeBindings then takes and clears the mask under the lock, derives one
 * boolean and updates both tab labels and two indicator views. Two click listeners, ids 1 and 2,
 * route through _internalCallbackOnClick to the activity's clickTabLabel.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;
import com.renmerio.savvy.generated.callback.OnClickListener;

public class ActivityLectureDetailsBindingImpl extends ActivityLectureDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots 7 to 13 in the
        // bindings array; slots 0 to 6 hold views that expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cps_video_player, 7);
        sViewsWithIds.put(R.id.lecturePager, 8);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly, 9);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_input_comment_btn, 10);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_praise_btn, 11);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_collect_btn, 12);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_conment_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLectureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot per indexed view, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLectureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the isSelectIntroduction LiveData, watched as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renmerio.savvy.video.CpsVideoPlayerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapping.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Called last, after the listeners exist, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone means rebind everything, since 0x8 is inside
                // both masks that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, telling the caller the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.lecturesActivity == variableId) {
            setLecturesActivity((com.renmerio.savvy.ui.activity.LectureDetailsActivity) variable);
        }
        else if (BR.lectureViewModel == variableId) {
            setLectureViewModel((com.renmerio.savvy.model.LectureDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLecturesActivity(@Nullable com.renmerio.savvy.ui.activity.LectureDetailsActivity LecturesActivity) {
        this.mLecturesActivity = LecturesActivity;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd and 0x8 masks, so a new activity changes no views; the
            // click handlers read the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lecturesActivity);
        super.requestRebind();
    }
    public void setLectureViewModel(@Nullable com.renmerio.savvy.model.LectureDetailsViewModel LectureViewModel) {
        this.mLectureViewModel = LectureViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model re-reads isSelectIntroduction and
            // re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeIsSelectIntroduction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelectIntroduction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelectIntroduction, int fieldId) {
        // Only BR._all, meaning the LiveData value changed, sets bit 0x1; other field ids return
        // false and trigger no rebind.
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
            // Copying then clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSelectIntroduction = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue = null;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE1 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n = false;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN = false;
        com.renmerio.savvy.ui.activity.LectureDetailsActivity lecturesActivity = mLecturesActivity;
        com.renmerio.savvy.model.LectureDetailsViewModel lectureViewModel = mLectureViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (lectureViewModel != null) {
                    // read lectureViewModel.isSelectIntroduction
                    isSelectIntroduction = lectureViewModel.isSelectIntroduction;
                }
                // Runs even when isSelectIntroduction is null, so slot 0 always follows whatever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, isSelectIntroduction);


                if (isSelectIntroduction != null) {
                    // read lectureViewModel.isSelectIntroduction.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue = isSelectIntroduction.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(lectureViewModel.isSelectIntroduction.getValue())
                androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(!androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue.n
            AndroidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN = !androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n;


            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue.n)
            androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN = androidx.databinding.ViewDataBinding.safeUnbox(AndroidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN);
                // read androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue.n? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue.n? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE1 = AndroidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The catalog label gets the negated value and the introduction label the value
            // itself, so with true only the introduction tab is styled selected.
            com.renmerio.savvy.adapter.LectureDetailsBindAdapter.setTabTextSelectChange(this.catalogLabel, androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValueN);
            com.renmerio.savvy.adapter.LectureDetailsBindAdapter.setTabTextSelectChange(this.introductionLabel, androidXDatabindingViewDataBindingSafeUnboxIsSelectIntroductionGetValue_n);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewVISIBLEViewGONE1);
        }
        // Listeners are attached only on a full invalidate, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.catalogRoot.setOnClickListener(mCallback2);
            this.introductionRoot.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean lecturesActivityJavaLangObjectNull = false;
        // lecturesActivity
        com.renmerio.savvy.ui.activity.LectureDetailsActivity lecturesActivity = mLecturesActivity;



        switch(sourceId) {
            case 1: {
                // lecturesActivity
                com.renmerio.savvy.ui.activity.LectureDetailsActivity lecturesActivityJavaLangObjectNull1 = mLecturesActivity;
                // lecturesActivity != null
                lecturesActivityJavaLangObjectNull = (lecturesActivityJavaLangObjectNull1) != (null);
                // The null check reads the field again, while the call below uses the copy taken
                // at method entry.
                if (lecturesActivityJavaLangObjectNull) {



                    lecturesActivity.clickTabLabel(callbackArg_0);
                }
                break;
            }
            case 2: {
                // lecturesActivity
                com.renmerio.savvy.ui.activity.LectureDetailsActivity lecturesActivityJavaLangObjectNull2 = mLecturesActivity;
                // lecturesActivity != null
                lecturesActivityJavaLangObjectNull = (lecturesActivityJavaLangObjectNull2) != (null);
                if (lecturesActivityJavaLangObjectNull) {



                    lecturesActivity.clickTabLabel(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
