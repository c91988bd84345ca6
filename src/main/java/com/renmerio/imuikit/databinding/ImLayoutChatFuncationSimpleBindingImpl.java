/*
 * Connects the root of im_layout_chat_funcation_simple to the emoji panel in slot 1 and the
 * included layout_chat_top_simple binding in slot 2 of the mapped array. The constructor maps the
 * tree once, registers chatTop as contained, then invalidates, which queues a first rebind. After
 * that, invalidateAll, hasPendingBindings and executeBindings each also act on chatTop, so parent
 * and included binding are marked, checked and run together.
 */
package com.renmerio.imuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of im_layout_chat_funcation_simple (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImLayoutChatFuncationSimpleBindingImpl extends ImLayoutChatFuncationSimpleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 3 to match the count passed to mapBindings; the entry for slot 0 means the root view
    // holds the include whose binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_chat_top_simple"},
        new int[] {2},
        new int[] {com.renmerio.imuikit.R.layout.layout_chat_top_simple});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_emoji, 1);
  }

  private long mDirtyFlags = -1L;

  public ImLayoutChatFuncationSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImLayoutChatFuncationSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.imuikit.widget.keybord.emoji.CpsEmojiSimpleLayout) bindings[1]
        , (com.renmerio.imuikit.databinding.LayoutChatTopSimpleBinding) bindings[2]);
    // Makes chatTop's rebind requests go through this binding rather than being scheduled on their
    // own.
    setContainedBinding(this.chatTop);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    chatTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are clear.
    if (chatTop.hasPendingBindings()) {
      return true;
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
    // Runs chatTop's pending bindings as part of this pass, after this binding's own flag has been
    // cleared.
    executeBindingsOn(chatTop);
  }
}
