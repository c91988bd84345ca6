/*
 * Fills the classify recommend item from a Classify: its path goes to
 * CommonBindingAdapters.setImageRoundingRadius for imageIcon, and its name becomes
 * tvClassifyName's text. setClassify sets dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the flags while holding the lock on this,
 * then reads both fields only when either bit is set. A null Classify leaves both values null, and
 * those nulls are passed on to the adapters.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.bean.local.Classify;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemProductClassifyRecommendBindingImpl extends ItemProductClassifyRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views bound only by id, so every entry in the bindings array
    // comes from a tagged view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProductClassifyRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the ConstraintLayout root at 0, imageIcon at 1 and tvClassifyName at 2,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProductClassifyRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags on all three views are cleared once they are captured in fields.
    this.imageIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClassifyName.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the first pass can write to all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The plain assignment is enough because the 0x3 mask in executeBindings treats this bit
          // like a new Classify.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any flag bit is still set, that is, a pass has not yet consumed it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other variable id returns false; a value of the wrong type for classify fails at the
      // cast.
      if (BR.classify == variableId) {
        setClassify((Classify) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClassify(@Nullable Classify Classify) {
    this.mClassify = Classify;
    synchronized(this) {
      // ORs the bit so a pending full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.classify);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0), so field changes never cause a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear in one locked step, so a setter running now sets a new bit and another pass
      // follows.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalmevia.flutter.reform.bean.local.Classify classify = mClassify;
    java.lang.String classifyPath = null;
    java.lang.String classifyName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // Both values are read from the same snapshot, so image and name always come from one
            // Classify.
            if (classify != null) {
                // read classify.path
                classifyPath = classify.getPath();
                // read classify.name
                classifyName = classify.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The path goes through with the fixed arguments 5 and 54 as written; the name then becomes
      // the label's text.
      com.renmerio.lib_common.adapter.CommonBindingAdapters.setImageRoundingRadius(this.imageIcon, classifyPath, 5, 54);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassifyName, classifyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): classify
      flag 1 (0x2L): null
  flag mapping end*/
}
