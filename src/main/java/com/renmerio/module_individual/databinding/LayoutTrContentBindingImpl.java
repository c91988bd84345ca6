/*
 * Concrete binding for layout_tr_content that maps the inflated tree into a nine-slot array and
 * hands eight slots to the abstract parent as typed views. No variables or expressions are bound,
 * so the dirty flag only records whether the initial rebind has run. The constructor marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.widgets.MemberView;
import com.renmerio.module_individual.ui.widgets.SwipeAbleNavigationView;

public class LayoutTrContentBindingImpl extends LayoutTrContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
    // example, rv_function maps to 1, so bindings[1] becomes rvFunction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_function, 1);
    sViewsWithIds.put(R.id.member_view, 2);
    sViewsWithIds.put(R.id.rv_order, 3);
    sViewsWithIds.put(R.id.swipeNavigation, 4);
    sViewsWithIds.put(R.id.rv_service, 5);
    sViewsWithIds.put(R.id.ad_banner, 6);
    sViewsWithIds.put(R.id.rl_bottom, 7);
    sViewsWithIds.put(R.id.rv_bottom, 8);
  }
  @NonNull
  private final NestedScrollView scrollView;

  public LayoutTrContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutTrContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CpsBannerLayout) bindings[6]
        , (MemberView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[5]
        , (SwipeAbleNavigationView) bindings[4]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    // Clears the layout's binding marker tag on the root. setRootTag then stores this binding on
    // the root so it can later be looked up from that view.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  /**
   * Returns true for any variable id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, executing bindings only clears the dirty flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run after the super call and before the rest of the constructor. So this
   * all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
