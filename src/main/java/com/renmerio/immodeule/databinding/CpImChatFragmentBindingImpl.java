/*
 * Builds the concrete binding for the chat fragment layout: the static table gives each of the
 * four view ids a slot, mapBindings fills a five-slot array with the root in slot 0, and the
 * private constructor passes slots 1 to 4 to the parent in field order. A one-bit dirty flag,
 * guarded by this object's lock, records whether a rebind is pending; binding execution only
 * clears it.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_chat_fragment (normally generated): views found through their ids, variables kept by their setters.
 */
public class CpImChatFragmentBindingImpl extends CpImChatFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 here line up with the casts of bindings[1] to bindings[4] in the private
    // constructor, so changing one side means changing the other.
    sViewsWithIds.put(R.id.chat_key_board, 1);
    sViewsWithIds.put(R.id.chat_page_layout, 2);
    sViewsWithIds.put(R.id.voice_status, 3);
    sViewsWithIds.put(R.id.tv_unread_num, 4);
  }

  private long mDirtyFlags = -1L;

  public CpImChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: one for the root plus one per entry in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CpImChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.imuikit.widget.keybord.ChatKeyboardLayout) bindings[1]
        , (com.renmerio.imuikit.widget.chatpage.ChatPageLayout) bindings[2]
        , (com.renmerio.imuikit.widget.VoiceStatusView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
      // Any set bit, including the initial all-ones value, counts as pending.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
