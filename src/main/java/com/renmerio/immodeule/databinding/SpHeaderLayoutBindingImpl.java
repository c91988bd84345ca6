/*
 * Binds a ChatImViewModel to a header layout. Seven observable fields of the model set the
 * visibility of several containers and the text of three TextViews, and the model's goShop method
 * handles clicks on flRightShop. Each observable change or model swap sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later copies and clears those bits, re-reads only the
 * model fields whose bits are set, and pushes the results to the views. The constructor must end
 * with invalidateAll so that the first pass reads every field.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * mDirtyFlags is read and written only under the instance lock, so setters, change callbacks and
 * executeBindings all see one consistent set of bits.
 */
public class SpHeaderLayoutBindingImpl extends SpHeaderLayoutBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots 9 through 23 of the bindings array.
     * Slots 0 through 8 are filled from views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.fl_left_back, 10);
        sViewsWithIds.put(R.id.fl_left_space, 11);
        sViewsWithIds.put(R.id.fl_left_space1, 12);
        sViewsWithIds.put(R.id.tv_center_title, 13);
        sViewsWithIds.put(R.id.ll_title_container, 14);
        sViewsWithIds.put(R.id.tv_main_title, 15);
        sViewsWithIds.put(R.id.fl_right_call, 16);
        sViewsWithIds.put(R.id.fl_right_user, 17);
        sViewsWithIds.put(R.id.cl_groupnotice, 18);
        sViewsWithIds.put(R.id.tv_groupnotice, 19);
        sViewsWithIds.put(R.id.ic_phone, 20);
        sViewsWithIds.put(R.id.tv_phoneinvitation, 21);
        sViewsWithIds.put(R.id.iv_right, 22);
        sViewsWithIds.put(R.id.fl_client_chatting, 23);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl goShopListener;

    public SpHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, one slot for each indexed view from 0 to 23.
        // mapBindings walks root and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SpHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local field ids 0 to 6
        // used by updateRegistration and onFieldChange. Each cast must match the view type at its
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // These nine views are the ones mapBindings found by tag, slots 0 through 8, and their
        // tags are cleared once mapping is done. setRootTag then stores this binding on root so it
        // can be looked up from the view.
        this.clGroupphoneNotice.setTag(null);
        this.conllEvaluate.setTag(null);
        this.flRightShop.setTag(null);
        this.icShangxia.setTag(null);
        this.llSpHeader.setTag(null);
        this.llTopdataView.setTag(null);
        this.tvCpsPoint.setTag(null);
        this.tvExperience.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is a bit outside the flag mapping below, and every mask in executeBindings
                // includes it. For example 0x100 & 0x184 is nonzero, so every branch runs and all
                // seven fields plus the click listener are re-read.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules a later binding pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((ChatImViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatImViewModel Model) {
        // The field is written before the bit is set, so a pass started by that bit sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is the model bit. Every mask contains it, so a new model, or null, rebinds all
            // fields and the listener.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its model property changed; this is separate
        // from scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, from 0 for
        // showGroupPhoneInvitation to 6 for showEvaluate. The cast in each case relies on that
        // pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowGroupPhoneInvitation((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelShowPlannerInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelShowPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowShop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelShowServeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShowServeAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelShowEvaluate((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets its field's bit only for BR._all, the id that ObservableInt and
     * ObservableField send on set. Returning true makes the base class request a rebind.
     */
    private boolean onChangeModelShowGroupPhoneInvitation(androidx.databinding.ObservableInt ModelShowGroupPhoneInvitation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPlannerInfo(androidx.databinding.ObservableInt ModelShowPlannerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPoint(androidx.databinding.ObservableField<java.lang.String> ModelShowPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowShop(androidx.databinding.ObservableInt ModelShowShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowServeNum(androidx.databinding.ObservableField<java.lang.String> ModelShowServeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowServeAge(androidx.databinding.ObservableField<java.lang.String> ModelShowServeAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEvaluate(androidx.databinding.ObservableInt ModelShowEvaluate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or a field is null: ints stay 0, which
        // View.setVisibility treats as VISIBLE, and strings stay null.
        int modelShowGroupPhoneInvitationGetValue1 = 0;
        int modelShowPlannerInfoInt = 0;
        android.view.View.OnClickListener modelShowShopGetValueModelGoShopAndroidViewViewOnClickListener = null;
        int modelShowEvaluateInt = 0;
        java.lang.String modelShowPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelShowServeAge = null;
        androidx.databinding.ObservableInt modelShowGroupPhoneInvitation = null;
        androidx.databinding.ObservableInt modelShowPlannerInfo = null;
        androidx.databinding.ObservableInt modelShowShop = null;
        java.lang.String modelShowServeAgeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelShowPoint = null;
        androidx.databinding.ObservableField<java.lang.String> modelShowServeNum = null;
        int modelShowShopInt = 0;
        java.lang.String modelShowServeNumGet = null;
        ChatImViewModel model = mModel;
        androidx.databinding.ObservableInt modelShowEvaluate = null;

        // Each mask is 0x180, the invalidate-all and model bits, plus one field bit, here 0x1. For
        // example, flags of 0x4 from a showPoint change skip this block because 0x4 & 0x181 is 0,
        // and only the 0x184 blocks run.
        if ((dirtyFlags & 0x181L) != 0) {


                if (model != null) {
                    // read model.showGroupPhoneInvitation
                    modelShowGroupPhoneInvitation = model.showGroupPhoneInvitation;
                }
                // updateRegistration moves listening at slot 0 to the current observable, or drops
                // it when null, so later set calls on that observable reach onFieldChange with id
                // 0.
                updateRegistration(0, modelShowGroupPhoneInvitation);


                if (modelShowGroupPhoneInvitation != null) {
                    // read model.showGroupPhoneInvitation.get()
                    modelShowGroupPhoneInvitationGetValue1 = modelShowGroupPhoneInvitation.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (model != null) {
                    // read model.showPlannerInfo
                    modelShowPlannerInfo = model.showPlannerInfo;
                }
                updateRegistration(1, modelShowPlannerInfo);


                if (modelShowPlannerInfo != null) {
                    // read model.showPlannerInfo.get()
                    modelShowPlannerInfoInt = modelShowPlannerInfo.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (model != null) {
                    // read model.showPoint
                    modelShowPoint = model.showPoint;
                }
                updateRegistration(2, modelShowPoint);


                if (modelShowPoint != null) {
                    // read model.showPoint.get()
                    modelShowPointGet = modelShowPoint.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (model != null) {
                    // read model.showShop
                    modelShowShop = model.showShop;
                }
                updateRegistration(3, modelShowShop);


                if (modelShowShop != null) {
                    // read model.showShop.get()
                    modelShowShopInt = modelShowShop.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (model != null) {
                    // read model.showServeNum
                    modelShowServeNum = model.showServeNum;
                }
                updateRegistration(4, modelShowServeNum);


                if (modelShowServeNum != null) {
                    // read model.showServeNum.get()
                    modelShowServeNumGet = modelShowServeNum.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (model != null) {
                    // read model.showServeAge
                    modelShowServeAge = model.showServeAge;
                }
                updateRegistration(5, modelShowServeAge);


                if (modelShowServeAge != null) {
                    // read model.showServeAge.get()
                    modelShowServeAgeGet = modelShowServeAge.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (model != null) {
                    // read model.showEvaluate
                    modelShowEvaluate = model.showEvaluate;
                }
                updateRegistration(6, modelShowEvaluate);


                if (modelShowEvaluate != null) {
                    // read model.showEvaluate.get()
                    modelShowEvaluateInt = modelShowEvaluate.get();
                }
        }
        // Only the model and invalidate-all bits rebuild the listener; a field change alone leaves
        // the current click handler in place.
        if ((dirtyFlags & 0x180L) != 0) {



                // A single OnClickListenerImpl is created on first use and reused, and setValue
                // points it at the current model.
                if (model != null) {
                    // read model::goShop
                    modelShowShopGetValueModelGoShopAndroidViewViewOnClickListener = (((goShopListener == null) ? (goShopListener = new OnClickListenerImpl()) : goShopListener).setValue(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The raw int goes straight to setVisibility, so the model field must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.clGroupphoneNotice.setVisibility(modelShowGroupPhoneInvitationGetValue1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.conllEvaluate.setVisibility(modelShowEvaluateInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the model is null the listener variable stays null, so any earlier click
            // handler is removed.
            this.flRightShop.setOnClickListener(modelShowShopGetValueModelGoShopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.flRightShop.setVisibility(modelShowShopInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // showPlannerInfo drives the visibility of two views at once.
            this.icShangxia.setVisibility(modelShowPlannerInfoInt);
            this.llTopdataView.setVisibility(modelShowPlannerInfoInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setText accepts a null string and shows empty text.
            this.tvCpsPoint.setText(modelShowPointGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvExperience.setText(modelShowServeAgeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvService.setText(modelShowServeNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChatImViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so a null model leaves
         * flRightShop with no click listener.
         */
        public OnClickListenerImpl setValue(ChatImViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);
            Tracker.onClick(arg0);
            this.value.goShop(arg0); QAPMActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showGroupPhoneInvitation
        flag 1 (0x2L): model.showPlannerInfo
        flag 2 (0x4L): model.showPoint
        flag 3 (0x8L): model.showShop
        flag 4 (0x10L): model.showServeNum
        flag 5 (0x20L): model.showServeAge
        flag 6 (0x40L): model.showEvaluate
        flag 7 (0x80L): model
    flag mapping end*/
}
