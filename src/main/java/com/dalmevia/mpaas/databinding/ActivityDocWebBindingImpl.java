/*
 * Binds the activity_doc_web layout, which carries no variables and no observed fields. The public
 * constructor has mapBindings collect the root and six tagged views into an array, passes those
 * views to the superclass, then marks the binding dirty and requests a rebind. executeBindings has
 * nothing to apply, so each pass only clears the dirty flag that hasPendingBindings reports.
 */
package com.dalmevia.mpaas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.mpaas.R;

/**
 * Binding of activity_doc_web (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityDocWebBindingImpl extends ActivityDocWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot mapBindings fills for that id; slot 0 is the root, so these run 1 to
    // 6.
    sViewsWithIds.put(R.id.bar_layout, 1);
    sViewsWithIds.put(R.id.bar_title, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.content_container, 4);
    sViewsWithIds.put(R.id.iv_right_right, 5);
    sViewsWithIds.put(R.id.ll_btn, 6);
  }

  private long mDirtyFlags = -1L;

  public ActivityDocWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDocWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to watch and returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first pass still runs and clears it.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
