/*
 * Concrete binding for cp_im_chatting_fragment. It finds the FastClickLayout, ChatKeyboardLayout,
 * ChatPageLayout and VoiceStatusView by id in one walk of the tree and gives them to the parent's
 * constructor. Nothing is bound from variables or observable fields, so after construction the
 * binding only tracks whether executeBindings has run since the last invalidation.
 */
package com.altenex.chipsimsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

/**
 * Binding of cp_im_chatting_fragment (normally generated): views found through their ids, variables kept by their setters.
 */
public class CpImChattingFragmentBindingImpl extends CpImChattingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_fast, 1);
    sViewsWithIds.put(R.id.chat_function, 2);
    sViewsWithIds.put(R.id.chat_page, 3);
    // Slots 1 to 4 are the order in which the private constructor reads the array. The length of 5
    // in the public constructor leaves slot 0 for the root.
    sViewsWithIds.put(R.id.vv_status, 4);
  }

  private long mDirtyFlags = -1L;

  public CpImChattingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CpImChattingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Custom widget classes are cast here, so an id that the layout puts on a different view type
    // fails at construction.
    super(bindingComponent, root, 0
        , (com.altenex.chipsimsdk.widgets.fastfuncation.FastClickLayout) bindings[1]
        , (com.altenex.chipsimsdk.widgets.keybord.ChatKeyboardLayout) bindings[2]
        , (com.altenex.chipsimsdk.widgets.ChatPageLayout) bindings[3]
        , (com.altenex.chipsimsdk.widgets.voice.VoiceStatusView) bindings[4]);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this answers false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
