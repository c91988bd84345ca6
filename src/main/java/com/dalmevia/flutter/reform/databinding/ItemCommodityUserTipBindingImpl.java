/*
 * Writes the tipName string, trimmed, into tvContent during each binding pass. setTipName stores
 * the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and sets the text when either bit is set. A null
 * tipName skips trim and sets null text.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevia.flutter.reform.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemCommodityUserTipBindingImpl extends ItemCommodityUserTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCommodityUserTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 sizes the bindings array for the single TextView at index 0, which is also the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCommodityUserTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Removes the tag mapBindings used to locate the view.
    this.tvContent.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the text is set even if setTipName is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 falls inside the 0x3 mask, so one flag is enough to refresh the text.
          mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any other variable id; a non-String value for tipName fails at the cast.
      if (BR.tipName == variableId) {
        setTipName((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTipName(@Nullable String TipName) {
    this.mTipName = TipName;
    synchronized(this) {
      // Sets the bit under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tipName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0), so every field change is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear, so a change made during this pass schedules a new one instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tipName = mTipName;
    java.lang.String tipNameJavaLangObjectNull = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // For example, " Hi " becomes "Hi"; null stays null and avoids a NullPointerException
            // from trim.
            if (tipName != null) {
                // read tipName.trim()
                tipNameJavaLangObjectNull = tipName.trim();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvContent, tipNameJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tipName
      flag 1 (0x2L): null
  flag mapping end*/
}
