/*
 * Wires the phone-select screen, which includes a header-bar layout whose binding sits in slot 1
 * of the mapped array, while four plain views fill slots 2 to 5. The included binding is
 * registered as a child, and each dirty-state method also covers it. invalidateAll marks both
 * bindings, hasPendingBindings reports pending work in either one, and executeBindings clears its
 * own flag before running the child's pending work.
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
 * Binding of im_activity_group_phoneselect (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivityGroupPhoneselectBindingImpl extends ImActivityGroupPhoneselectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized like the binding array below: six slots, made up of the root, one include and four
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the include directly under the root view, and its binding lands in slot 1,
    // which is why the id table starts at 2.
    sIncludes.setIncludes(0,
        new String[] {"cp_group_phone_selecte_layout_header_bar"},
        new int[] {1},
        new int[] {com.renmerio.imuikit.R.layout.cp_group_phone_selecte_layout_header_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_keyword_input, 2);
    sViewsWithIds.put(R.id.fl_clean, 3);
    sViewsWithIds.put(R.id.rv_group_member, 4);
    sViewsWithIds.put(R.id.rv_header, 5);
  }

  private long mDirtyFlags = -1L;

  public ImActivityGroupPhoneselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ImActivityGroupPhoneselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.imuikit.databinding.CpGroupPhoneSelecteLayoutHeaderBarBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    // Links the header-bar binding to this one, so a rebind request from the child is routed
    // through this parent.
    setContainedBinding(this.dggTitleBar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    dggTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (dggTitleBar.hasPendingBindings()) {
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
    executeBindingsOn(dggTitleBar);
  }
}
