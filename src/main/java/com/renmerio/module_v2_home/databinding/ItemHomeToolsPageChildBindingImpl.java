/*
 * Binds one tool to the item_home_tools_page_child layout. setVariable routes the BR.tool id to
 * setTool, which stores the object, sets dirty bit 0x1, notifies observers of the property and
 * asks for a rebind. executeBindings clears the dirty field, then copies the tool's name into the
 * title and hands its cover to a shared image adapter. The dirty field is guarded by the instance
 * lock throughout.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.lib_common.cmsdb.CMSEmpty;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

/**
 * Binding of item_home_tools_page_child (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemHomeToolsPageChildBindingImpl extends ItemHomeToolsPageChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the parent constructor's parameter order, and the root takes slot 0, so
    // mapBindings gets a size of 5.
    sViewsWithIds.put(R.id.acToolMenuLabel, 1);
    sViewsWithIds.put(R.id.image_tool_icon, 2);
    sViewsWithIds.put(R.id.mAcToolNameWidthTv, 3);
    sViewsWithIds.put(R.id.tv_tool_title, 4);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows them to 0x1; the same bit is what
   * setTool raises.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeToolsPageChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeToolsPageChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 4 are cast to TextView and slot 2 to ImageView; the slot numbers above must
    // stay in step with these casts.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, the root is tagged with this binding so the binding can be
    // found from the view.
    setRootTag(root);
    // Marks the binding dirty, so the first rebind runs even if setTool is never called; with
    // mTool still null, that rebind writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole flag rather than OR-ing, since bit 0x1 is the only bit in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True after construction, after invalidateAll and after setTool, until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.tool is recognised; for any other id the value is ignored and false tells the caller
    // the variable does not belong to this layout. A value that is not a CMSEmpty makes the cast
    // throw ClassCastException.
    if (BR.tool == variableId) {
      setTool((CMSEmpty) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTool(@Nullable CMSEmpty tool) {
    // The field is assigned before the dirty bit and the rebind request, so the scheduled
    // executeBindings reads the new value.
    this.mTool = tool;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that the tool changed, then schedules executeBindings
    // through the superclass.
    notifyPropertyChanged(BR.tool);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before mTool is read, so a setTool that arrives during the rebind sets
      // it again and causes another pass.
      mDirtyFlags = 0;
    }
    CMSEmpty tool = mTool;
    // With a null tool both views keep what they last showed; they are not cleared. For example,
    // after setTool(null) the previous name stays in the title.
    if (tool != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolTitle, tool.getName());
      // The cover value and the fixed argument 40 go to the shared adapter unchanged; the menu
      // label and the width text view are never written here.
      com.renmerio.lib_common.adapter.CommonBindingAdapters.setImageUrlAndSize(this.imageToolIcon, tool.getCover(), 40);
    }
  }
}
