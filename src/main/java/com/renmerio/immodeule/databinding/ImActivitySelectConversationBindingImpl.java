/*
 * Binds the select-conversation layout. Its four views come from one mapBindings pass, and it
 * carries a single variable, model. setVariable sends BR.model to setModel, and setModel stores
 * the value, sets the dirty bit, notifies listeners and requests a rebind. executeBindings then
 * clears the flag. The flag starts with all bits set and becomes 0x1 in the constructor, so the
 * binding is pending until the first executeBindings runs.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_select_conversation (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivitySelectConversationBindingImpl extends ImActivitySelectConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 match the order of the casts below; slot 0 is the root.
    sViewsWithIds.put(R.id.et_keyword_input, 1);
    sViewsWithIds.put(R.id.fl_clean, 2);
    sViewsWithIds.put(R.id.recycler_view_conversation, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  private long mDirtyFlags = -1L;

  public ImActivitySelectConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 is the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ImActivitySelectConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
    // Accepts only BR.model. For example, setVariable(BR.model, x) stores x through setModel and
    // returns true, while any other id changes nothing and returns false.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((Object) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable Object model) {
    // Stored before the flag is set, so a rebind triggered by the notification below already sees
    // the new value.
    this.mModel = model;
    synchronized (this) {
      // Sets the bit under the lock that hasPendingBindings reads, so a check made right after
      // this call reports pending work.
      mDirtyFlags |= 0x1L;
    }
    // Tells any listeners registered for BR.model that the value changed.
    notifyPropertyChanged(BR.model);
    // Schedules executeBindings, which clears mDirtyFlags again.
    super.requestRebind();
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
