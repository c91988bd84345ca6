/*
 * Binds fragment_classify_no_server_login to its views and one variable. mapBindings fills seven
 * slots, the root and six id views cast to TextView, and the private constructor passes slots 1 to
 * 6 up. The noServerBean variable arrives through setVariable or setNoServerBean, which store it,
 * set bit 0x1 and request a rebind. executeBindings then clears the flags without writing any
 * view.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmevia.flutter.reform.bean.NoServerBean;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;

/**
 * Binding of fragment_classify_no_server_login (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentClassifyNoServerLoginBindingImpl extends FragmentClassifyNoServerLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow this put order and match the casts in the private constructor.
    sViewsWithIds.put(R.id.editPhone, 1);
    sViewsWithIds.put(R.id.tv_server_add, 2);
    sViewsWithIds.put(R.id.tv_server_msg, 3);
    sViewsWithIds.put(R.id.tv_server_show, 4);
    sViewsWithIds.put(R.id.tv_server_title, 5);
    sViewsWithIds.put(R.id.tv_to_server_im, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentClassifyNoServerLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentClassifyNoServerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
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
    // Only BR.noServerBean is accepted; for any other id, false tells the caller this binding does
    // not hold it. A value of another type fails the cast with ClassCastException, while null
    // passes.
    if (BR.noServerBean == variableId) {
      setNoServerBean((NoServerBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNoServerBean(@Nullable NoServerBean noServerBean) {
    this.mNoServerBean = noServerBean;
    synchronized (this) {
      // The |= keeps any other pending bits, and under the lock the update cannot be lost to a
      // concurrent executeBindings resetting the flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that the variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.noServerBean);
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
