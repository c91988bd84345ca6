/*
 * Concrete binding for the person chat setting layout. It finds 23 views once, keeps them, and
 * updates them from a PersonChatSettingViewModel. Every change (a new model, a new group id, a
 * set() on one of the model's ObservableFields, or a full invalidate) sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes the bits and re-reads only the values whose
 * masks match. It refreshes three TextViews, swaps the click listeners that forward to the model's
 * methods, and rebinds the included header. The chat-record row uses a fixed callback instead,
 * which reads the model and group id when the click happens.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.generated.callback.OnClickListener;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class ImActivityPersonChatSettingBindingImpl extends ImActivityPersonChatSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the lookup table for 23 bound views, and records that the root view at index 0
        // includes the header layout, whose binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {10},
            new int[] {R.layout.header});
        // Maps view ids to slots 11 to 22 for views that are found by id alone. Slots 0 to 9 hold
        // the views found by their binding tags, and slot 10 holds the included header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIV, 11);
        sViewsWithIds.put(R.id.remarkLL, 12);
        sViewsWithIds.put(R.id.tv_names, 13);
        sViewsWithIds.put(R.id.functionsetting_layout, 14);
        sViewsWithIds.put(R.id.tv_functionsetting, 15);
        sViewsWithIds.put(R.id.topSW, 16);
        sViewsWithIds.put(R.id.noDisturbLL, 17);
        sViewsWithIds.put(R.id.noDisturbSW, 18);
        sViewsWithIds.put(R.id.onLineLL, 19);
        sViewsWithIds.put(R.id.onLineSW, 20);
        sViewsWithIds.put(R.id.blackListLL, 21);
        sViewsWithIds.put(R.id.blackListSW, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose click is sent to the model's goUserInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the model's mchStoreName text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The five listener objects are created on first use and then kept; each rebind only calls
     * setValue with the current model, so no new listener is allocated.
     */
    private OnClickListenerImpl mModelShopInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelGoFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelGoShopAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelGoUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelCreateGroupAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy once and fills an array of 23 slots using the tables
     * from the static block; the private constructor then takes the views out of that array.
     */
    public ImActivityPersonChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ImActivityPersonChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observable slots. Slots 0 to 2 hold the model's remark, name and mchStoreName
        // fields, and slot 3 holds the header binding, matching the cases in onFieldChange. The
        // array indices passed here must agree with the slots assigned in the static tables.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Switch) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.renmerio.immodeule.databinding.HeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that were used to find these views during mapping, so they no
        // longer hold layout markers.
        this.addMemberIV.setTag(null);
        this.chatRecordLL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTV.setTag(null);
        this.remarkTV.setTag(null);
        this.reportLL.setTag(null);
        this.shopInfoLL.setTag(null);
        this.shopLL.setTag(null);
        // Stores this binding on the root view, so library lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.renmerio.immodeule.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which attaches the listeners and sets the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately for a full
        // refresh to reach it.
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included header still has unapplied changes.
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
     * Returns false for variable ids this layout does not declare, so generic callers can tell the
     * value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel) variable);
        }
        else if (BR.groupId == variableId) {
            setGroupId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of masks 0x50, 0x51, 0x52 and 0x54, so a new model re-reads all
     * three text fields and rebuilds all five listeners. notifyPropertyChanged informs observers
     * of the binding's own model property.
     */
    public void setModel(@Nullable com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which no mask in executeBindings contains, so no view is updated; the new
     * value is only seen when the chat-record row is clicked.
     */
    public void setGroupId(@Nullable java.lang.String GroupId) {
        this.mGroupId = GroupId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupId);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so the header binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in one of the 4 slots changes. A true return means the
     * change is relevant and a rebind is scheduled; unknown slot ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMchStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderView((com.renmerio.immodeule.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification, such as the one ObservableField.set sends, marks the
     * field dirty; other property ids are ignored and return false.
     */
    private boolean onChangeModelRemark(androidx.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the name field, using bit 0x2.
     */
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the mchStoreName field, using bit 0x4.
     */
    private boolean onChangeModelMchStoreName(androidx.databinding.ObservableField<java.lang.String> ModelMchStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not in any mask in executeBindings, so a header change only marks this binding
     * dirty; the header still runs through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeHeaderView(com.renmerio.immodeule.databinding.HeaderBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel model = mModel;
        java.lang.String groupId = mGroupId;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelMchStoreNameGet = null;
        OnClickListenerImpl androidViewViewOnClickListenerOnClickModelShopInfoWithAndroidViewView = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerOnClickModelGoFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerOnClickModelGoShopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerOnClickModelGoUserInfoAndroidViewViewOnClickListener = null;
        java.lang.String modelRemarkGet = null;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMchStoreName = null;
        OnClickListenerImpl4 androidViewViewOnClickListenerOnClickModelCreateGroupAndroidViewViewOnClickListener = null;

        // 0x57 joins the bits for remark, name, mchStoreName, model and full invalidate. If only
        // bit 0x20 (group id) or 0x8 (header) is set, this block is skipped.
        if ((dirtyFlags & 0x57L) != 0) {


            // If the model is null, the listener locals stay null, so the setOnClickListener calls
            // below remove the five listeners. setValue also returns null for a null model.
            if (((dirtyFlags & 0x50L) != 0) && (model != null)) {
                    // read Model::shopInfo
                    androidViewViewOnClickListenerOnClickModelShopInfoWithAndroidViewView = ((mModelShopInfoAndroidViewViewOnClickListener == null) ? (mModelShopInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShopInfoAndroidViewViewOnClickListener).setValue(model);
                    // read Model::goFeedback
                    androidViewViewOnClickListenerOnClickModelGoFeedbackAndroidViewViewOnClickListener = ((mModelGoFeedbackAndroidViewViewOnClickListener == null) ? (mModelGoFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelGoFeedbackAndroidViewViewOnClickListener).setValue(model);
                    // read Model::goShop
                    androidViewViewOnClickListenerOnClickModelGoShopAndroidViewViewOnClickListener = ((mModelGoShopAndroidViewViewOnClickListener == null) ? (mModelGoShopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelGoShopAndroidViewViewOnClickListener).setValue(model);
                    // read Model::goUserInfo
                    androidViewViewOnClickListenerOnClickModelGoUserInfoAndroidViewViewOnClickListener = ((mModelGoUserInfoAndroidViewViewOnClickListener == null) ? (mModelGoUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelGoUserInfoAndroidViewViewOnClickListener).setValue(model);
                    // read Model::createGroup
                    androidViewViewOnClickListenerOnClickModelCreateGroupAndroidViewViewOnClickListener = ((mModelCreateGroupAndroidViewViewOnClickListener == null) ? (mModelCreateGroupAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelCreateGroupAndroidViewViewOnClickListener).setValue(model);
            }
            // Example: remark.set() gives 0x1, and 0x1 & 0x51 is not zero, so only the remark is
            // re-read. 0x1 & 0x52 and 0x1 & 0x54 are both zero, so name and store name are left
            // alone.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read Model.remark
                        modelRemark = model.remark;
                    }
                    // Moves the listener in slot 0 to the current remark field, or removes it when
                    // the field is null, so later set() calls on the new field reach
                    // onFieldChange.
                    updateRegistration(0, modelRemark);

                        if (modelRemark != null) {
                            // read Model.remark.get()
                            modelRemarkGet = modelRemark.get();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read Model.name
                        modelName = model.name;
                    }
                    // Same re-registration for the name field, in slot 1.
                    updateRegistration(1, modelName);

                        if (modelName != null) {
                            // read Model.name.get()
                            modelNameGet = modelName.get();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read Model.mchStoreName
                        modelMchStoreName = model.mchStoreName;
                    }
                    // Same re-registration for the mchStoreName field, in slot 2.
                    updateRegistration(2, modelMchStoreName);

                        if (modelMchStoreName != null) {
                            // read Model.mchStoreName.get()
                            modelMchStoreNameGet = modelMchStoreName.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Listeners change only when the model is replaced or on a full pass; field updates do
            // not touch them.
            this.addMemberIV.setOnClickListener(androidViewViewOnClickListenerOnClickModelCreateGroupAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClickModelGoUserInfoAndroidViewViewOnClickListener);
            this.reportLL.setOnClickListener(androidViewViewOnClickListenerOnClickModelGoFeedbackAndroidViewViewOnClickListener);
            this.shopInfoLL.setOnClickListener(androidViewViewOnClickListenerOnClickModelShopInfoWithAndroidViewView);
            this.shopLL.setOnClickListener(androidViewViewOnClickListenerOnClickModelGoShopAndroidViewViewOnClickListener);
        }
        // The chat-record callback is fixed and reads the model itself at click time, so it only
        // needs attaching on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chatRecordLL.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Receives null when the model or its field is null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMchStoreNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, modelNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTV, modelRemarkGet);
        }
        // Runs the header's pending bindings within this pass, so the header and this layout are
        // updated together.
        executeBindingsOn(headerView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // groupId
        java.lang.String groupId = mGroupId;



        // The model and group id are read when the click happens, not when binding ran. A null
        // model makes the click do nothing, and sourceId is not checked because only one callback,
        // id 1, exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // groupId is passed as it stands and may be null if it was never set.
            model.goChatRecord(groupId);
        }
    }
    /**
     * Listener that forwards to the model's shopInfo. setValue returns null for a null model, so
     * the binding clears the view's listener instead of attaching one with no target. onClick runs
     * the instrumentation enter hook and the tracker call before the model method, and the exit
     * hook after it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value;
        public OnClickListenerImpl setValue(com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);Tracker.onClick(arg0);this.value.shopInfo(arg0);QAPMActionInstrumentation.onClickEventExit();}
    }
    /**
     * Same forwarding pattern, calling goFeedback.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value;
        public OnClickListenerImpl1 setValue(com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);Tracker.onClick(arg0);this.value.goFeedback(arg0);QAPMActionInstrumentation.onClickEventExit();}
    }
    /**
     * Same forwarding pattern, calling goShop.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value;
        public OnClickListenerImpl2 setValue(com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);Tracker.onClick(arg0);this.value.goShop(arg0);QAPMActionInstrumentation.onClickEventExit();}
    }
    /**
     * Same forwarding pattern, calling goUserInfo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value;
        public OnClickListenerImpl3 setValue(com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);Tracker.onClick(arg0);this.value.goUserInfo(arg0);QAPMActionInstrumentation.onClickEventExit();}
    }
    /**
     * Same forwarding pattern, calling createGroup.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value;
        public OnClickListenerImpl4 setValue(com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { QAPMActionInstrumentation.onClickEventEnter(arg0, this);Tracker.onClick(arg0);this.value.createGroup(arg0);QAPMActionInstrumentation.onClickEventExit();}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.remark
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.mchStoreName
        flag 3 (0x8L): headerView
        flag 4 (0x10L): model
        flag 5 (0x20L): groupId
        flag 6 (0x40L): null
    flag mapping end*/
}
