/*
 * Concrete binding for the fragment_savvy_home_material_design layout. Static tables tell
 * mapBindings where the two included layouts and the views with ids sit, and the resulting
 * seven-slot array feeds the parent constructor. Bits in mDirtyFlags, guarded by
 * synchronized(this), record an included binding's change or a full invalidation. executeBindings
 * clears those bits and then runs the two included bindings.
 */
package com.renmerio.module_savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renmerio.module_savvy.BR;
import com.renmerio.module_savvy.R;

public class FragmentSavvyHomeMaterialDesignBindingImpl extends FragmentSavvyHomeMaterialDesignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 the root LinearLayout, 1 the app bar, 2 the collapsing toolbar, 3 and 4 the
    // included bindings, 5 the coordinator, 6 the pager; the constructor's casts rely on these
    // indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside slot 1, the app bar, inside_fixed_bar_savvy_home is included and its binding lands in
    // slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"inside_fixed_bar_savvy_home"},
            new int[] {4},
            new int[] {R.layout.inside_fixed_bar_savvy_home});
    sIncludes.setIncludes(2, 
            new String[] {"head_savvy_home"},
            new int[] {3},
            new int[] {R.layout.head_savvy_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(R.id.vp_savvy_home, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSavvyHomeMaterialDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSavvyHomeMaterialDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (com.renmerio.module_savvy.databinding.HeadSavvyHomeBinding) bindings[3]
        , (com.renmerio.module_savvy.databinding.InsideFixedBarSavvyHomeBinding) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Clears the tags that mapBindings read to find these views, which frees the tag for other
    // use.
    this.appbar.setTag(null);
    this.collapsingToolbarLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is flag 2 in the mapping below, the full-rebind bit; it replaces the old bits instead
      // of ORing into them.
      mDirtyFlags = 0x4L;
    }
    headSavvy.invalidateAll();
    insideSavvy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after invalidateAll mDirtyFlags is 0x4, so this returns true until
      // executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headSavvy.hasPendingBindings()) {
      return true;
    }
    if (insideSavvy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headSavvy.setLifecycleOwner(lifecycleOwner);
    insideSavvy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 map to insideSavvy and headSavvy, the two slots counted by the 2
    // passed to super.
    switch (localFieldId) {
      case 0 :
        return onChangeInsideSavvy((com.renmerio.module_savvy.databinding.InsideFixedBarSavvyHomeBinding) object, fieldId);
      case 1 :
        return onChangeHeadSavvy((com.renmerio.module_savvy.databinding.HeadSavvyHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInsideSavvy(InsideFixedBarSavvyHomeBinding InsideSavvy, int fieldId) {
    // Only a change reported as BR._all sets the bit; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeadSavvy(HeadSavvyHomeBinding HeadSavvy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(headSavvy);
    executeBindingsOn(insideSavvy);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): insideSavvy
      flag 1 (0x2L): headSavvy
      flag 2 (0x4L): null
    flag mapping end*/
}
