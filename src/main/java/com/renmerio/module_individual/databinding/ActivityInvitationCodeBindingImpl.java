/*
 * Keeps the invitation code text view and the view model's invitationCode MutableLiveData in step
 * in both directions. executeBindings reads the current LiveData, registers an observer on it in
 * observable slot 0 and writes its value into invitationCodeShowTxt. On a full refresh it also
 * installs a text watcher whose listener writes edited text back into the LiveData. mDirtyFlags is
 * accessed under this object's lock and holds three bits: 0x1 when the LiveData reports a change
 * through onFieldChange, 0x2 when setViewModel replaces the model, and 0x4 from invalidateAll.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the copy button, QR image and logo are found by id; slots 0 to 2 (the root, the
        // failure layout and the code text) are found by their tags.
        sViewsWithIds.put(R.id.copyInvitationBtn, 3);
        sViewsWithIds.put(R.id.invitationQrCodeImage, 4);
        sViewsWithIds.put(R.id.qrCodeLogo, 5);
    }
    /**
     * Runs when the text watcher reports an edit. It reads the view's text as a String and stores
     * it in invitationCode only when both the view model and its LiveData are non-null; otherwise
     * the edit is not passed on.
     */
    private androidx.databinding.InverseBindingListener invitationCodeShowTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.invitationCode.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationCodeShowTxt);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel mViewModel = ActivityInvitationCodeBindingImpl.this.mViewModel;
            // mViewModel.invitationCode != null
            boolean mViewModelInvitationCodeJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelInvitationCodeJavaLangObjectNull = (mViewModel.invitationCode) != (null);
                if (mViewModelInvitationCodeJavaLangObjectNull) {

                    mViewModel.invitationCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityInvitationCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the invitationCode LiveData;
        // bindings[0] is the layout root and becomes invitationViewRoot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.invitationCodeShowTxt.setTag(null);
        this.invitationViewRoot.setTag(null);
        this.mAcInviteCodeFailLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher in executeBindings, so the
                // constructor's call is what wires up the view-to-model direction.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read viewModel.invitationCode and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the invitationCode LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvitationCode, int fieldId) {
        // BR._all is the id reported when the LiveData's value changes; setting 0x1 and returning
        // true tells the base class that this binding needs a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitationCodeGetValue = null;
        com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel viewModel = mViewModel;

        // Any of the three bits means the text must be refreshed. For example, a LiveData update
        // gives the mask 0x1, and 0x1 & 0x7 = 1, so the value is re-read, while 0x1 & 0x4 = 0
        // leaves the watcher alone.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvitationCode = null;
                if (viewModel != null) {
                    // read viewModel.invitationCode
                    viewModelInvitationCode = viewModel.invitationCode;
                }
                // Runs on every such pass, even with a null LiveData, so the observer always
                // follows the current model and a replaced model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelInvitationCode);


                if (viewModelInvitationCode != null) {
                    // read viewModel.invitationCode.getValue()
                    viewModelInvitationCodeGetValue = viewModelInvitationCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCodeShowTxt, viewModelInvitationCodeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the three plain text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationCodeShowTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationCodeShowTxtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
