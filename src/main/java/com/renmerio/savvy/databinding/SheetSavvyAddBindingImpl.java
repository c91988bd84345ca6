/*
 * Holds the views of the add sheet and one String variable, imageUrl. Eight view ids map to slots
 * 1 to 8, and the constructor passes the views found there to the parent in that order before
 * marking the binding dirty. setImageUrl stores the string, raises the dirty bit, notifies
 * listeners and asks for a rebind. executeBindings only clears the bits, so the url is kept but
 * not loaded into imageHead by this class. The setter and the rebind pass read and write
 * mDirtyFlags under the object's lock.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;

/**
 * Binding of sheet_savvy_add (normally generated): views found through their ids, variables kept by their setters.
 */
public class SheetSavvyAddBindingImpl extends SheetSavvyAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indices the private constructor casts: slot 1 is an ImageView,
    // slots 2 to 4 LinearLayouts and slots 5 to 8 TextViews, so each id must name a view of that
    // type.
    sViewsWithIds.put(R.id.imageHead, 1);
    sViewsWithIds.put(R.id.ll_add_answering, 2);
    sViewsWithIds.put(R.id.ll_add_article, 3);
    sViewsWithIds.put(R.id.ll_add_question, 4);
    sViewsWithIds.put(R.id.tv_dialog_dismiss, 5);
    sViewsWithIds.put(R.id.tvDismiss, 6);
    sViewsWithIds.put(R.id.tv_user_label, 7);
    sViewsWithIds.put(R.id.tvUserName, 8);
  }

  private long mDirtyFlags = -1L;

  public SheetSavvyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at index 0 plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SheetSavvyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
    // Other ids return false. A non-String value throws ClassCastException, and null is stored as
    // the url.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized (this) {
      // OR keeps bits already set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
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
