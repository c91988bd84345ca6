/*
 * Concrete binding for my_activity_setting. Construction collects nine slots, casts slots 1 to 8
 * to a title bar, six form rows and a TextView, and hands them to the parent. Its only state is a
 * dirty flag guarded by the object's monitor, and executeBindings clears it without touching any
 * view.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Binding of my_activity_setting (normally generated): views found through their ids, variables kept by their setters.
 */
public class MyActivitySettingBindingImpl extends MyActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight ids map to slots 1 to 8; the constructor reads exactly these indexes, so the numbers
    // must stay in step.
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.fl_about, 2);
    sViewsWithIds.put(R.id.fl_account, 3);
    sViewsWithIds.put(R.id.fl_clear, 4);
    sViewsWithIds.put(R.id.fl_connection_customer, 5);
    sViewsWithIds.put(R.id.fl_message_setting, 6);
    sViewsWithIds.put(R.id.fl_personalized_recommend, 7);
    sViewsWithIds.put(R.id.tv_login_out, 8);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public MyActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = one root slot plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[2]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[3]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[4]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[5]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[6]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared first, then the root is tied to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to run executeBindings later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that the writers hold.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variables and always returns true.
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
