/*
 * Concrete binding for mine_activity_debug_app that walks the inflated tree once and collects
 * fifteen views into an array indexed by sViewsWithIds. It passes fourteen of them to the parent
 * in its field order and keeps slot 0, the LinearLayout root, for itself. No variables or
 * expressions are bound, so the only state is a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

public class MineActivityDebugAppBindingImpl extends MineActivityDebugAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order registered here, which differs from the parent's field order,
    // and the constructor below reorders them. For example, analysis_code is slot 7 and becomes
    // the first parent argument, analysisCode.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.debug_userid, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.white_code, 4);
    sViewsWithIds.put(R.id.debug_analysis, 5);
    sViewsWithIds.put(R.id.tv1, 6);
    sViewsWithIds.put(R.id.analysis_code, 7);
    sViewsWithIds.put(R.id.debug_dokit, 8);
    sViewsWithIds.put(R.id.mine_aboutUs_item_title, 9);
    sViewsWithIds.put(R.id.switch_performance, 10);
    sViewsWithIds.put(R.id.deleteMinApps, 11);
    sViewsWithIds.put(R.id.queryMinApps, 12);
    sViewsWithIds.put(R.id.redirectMinAppTiny, 13);
    sViewsWithIds.put(R.id.redirectMinAppH5, 14);
  }
  @NonNull
  private final LinearLayout linearView;

  public MineActivityDebugAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots: the root at index 0 plus the fourteen tagged views at indexes 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MineActivityDebugAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observable fields. Each cast must match the view's type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[11]
        , (DggTitleBar) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (Switch) bindings[10]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.linearView = (LinearLayout) bindings[0];
    // Removes the layout's marker tag from the root, and setRootTag then stores this binding on
    // the root view.
    this.linearView.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, running the bindings only marks them up to date.
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x1 in the constructor, because field initializers run before the constructor body
   * that follows super.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
