/*
 * Binds the invitation code screen's eight views by id and shows the view model's invitation code
 * in the code text view. setViewModel, directly or through setVariable, stores the model, marks it
 * dirty and schedules a rebind. executeBindings then observes the model's invitationCode LiveData
 * in local slot 0 and copies its value into the text view. onFieldChange marks the binding dirty
 * again whenever that LiveData emits.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of activity_invitation_code_v2 (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityInvitationCodeV2BindingImpl extends ActivityInvitationCodeV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.copyInvitationBtn, 1);
    sViewsWithIds.put(R.id.invitation_code_show_txt, 2);
    sViewsWithIds.put(R.id.invitationQrCodeImage, 3);
    sViewsWithIds.put(R.id.invitation_view_root, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.m_ac_invite_code_fail_ly, 7);
    sViewsWithIds.put(R.id.qrCodeLogo, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityInvitationCodeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityInvitationCodeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, holding the invitationCode LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((InvitationCodeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InvitationCodeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the new model before the scheduled rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0: viewModel.invitationCode
    if (localFieldId == 0 && fieldId == BR._all) {
      // Returning true makes the binding schedule a rebind for the new LiveData value.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // android:text="@{viewModel.invitationCode}", as in activity_invitation_code
    androidx.lifecycle.MutableLiveData<String> invitationCode = mViewModel == null ? null : mViewModel.invitationCode;
    // Moves the observer onto the current LiveData, or drops it when the model is null. Updates
    // arrive only once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, invitationCode);
    // The text is set on every pass, whatever flags were dirty. A null model or unset value gives
    // null text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCodeShowTxt,
        invitationCode == null ? null : invitationCode.getValue());
  }
}
