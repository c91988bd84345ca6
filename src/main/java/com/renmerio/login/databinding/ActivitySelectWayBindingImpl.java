/*
 * Binds the select-way screen: four views found by id go into the base class fields, and the data
 * variable supplies the click handlers of the two option rows. One dirty bit tracks pending work.
 * setData and invalidateAll set it and request a rebind, and executeBindings takes it and applies
 * the listeners.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.login.ui.activity.SelectWayActivity;

import com.renmerio.login.BR;
import com.renmerio.login.R;

/**
 * Binding of activity_select_way (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivitySelectWayBindingImpl extends ActivitySelectWayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values 1 to 4 are slots in the array that mapBindings fills, with index 0 holding the root;
    // the private constructor's casts must use the same numbers.
    sViewsWithIds.put(R.id.center_line, 1);
    sViewsWithIds.put(R.id.loginToolbar, 2);
    sViewsWithIds.put(R.id.note_way_root, 3);
    sViewsWithIds.put(R.id.password_way_root, 4);
  }

  /**
   * All bits start set, and the constructor's invalidateAll narrows this to bit 0, the only bit
   * the class uses.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySelectWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.renmerio.login.widget.LoginToolbar) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]);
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
    if (BR.data == variableId) {
      // The cast throws ClassCastException if the value given for BR.data is not a
      // SelectWayActivity; any other id returns false because the layout has no such variable.
      setData((SelectWayActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable SelectWayActivity data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setData that arrives during binding
      // marks a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    SelectWayActivity data = mData;
    if ((dirtyFlags & 0x1L) != 0) {
      // android:onClick="@{data::originalPhoneVerify}" and "@{data::passwordVerify}"
      this.noteWayRoot.setOnClickListener(data == null ? null : data::originalPhoneVerify);
      // With null data both listeners are removed; otherwise each click calls the activity method
      // with the clicked view.
      this.passwordWayRoot.setOnClickListener(data == null ? null : data::passwordVerify);
    }
  }
}
