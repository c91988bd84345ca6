/*
 * Concrete binding for the planner float layout that maps the root FrameLayout and two id-tagged
 * children into the base fields, then runs the dirty-flag rebind cycle. The layout has no
 * variables or expressions, so a single flag bit marks a pending pass and executeBindings only
 * clears it.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public class HomeV6PlannerImFloatLayoutBindingImpl extends HomeV6PlannerImFloatLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array read by the private constructor; slot 0
    // is the root, which is why mapBindings is given a count of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  public HomeV6PlannerImFloatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeV6PlannerImFloatLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot: 1 is the image, 0 the root FrameLayout, 2 the title, in the order the base
    // constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.mHomeFloatBaseLy.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which clears the pending flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so a pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
