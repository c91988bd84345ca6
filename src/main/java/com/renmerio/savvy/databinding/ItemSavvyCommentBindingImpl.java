/*
 * Binds item_savvy_comment, handing one ImageView and four TextViews to the base class and
 * accepting a CommentEntity as its only variable. mapBindings fills a six-slot array, root at 0
 * and the five views at 1 to 5; the private constructor passes them in the base class's parameter
 * order, clears the root's tag, registers the binding and calls invalidateAll. setVariable routes
 * BR.comment to setComment, which stores the entity, sets the dirty bit, notifies property
 * listeners and requests a rebind; executeBindings clears that bit.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.entity.local.CommentEntity;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;

/**
 * Binding of item_savvy_comment (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemSavvyCommentBindingImpl extends ItemSavvyCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The layout's views carry binding tags (1 head, 2 user name, 3 content, 4 create time, 5 like),
    // which mapBindings uses before these ids.
    sViewsWithIds.put(R.id.image_head, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_createTime, 4);
    sViewsWithIds.put(R.id.tv_savvy_like, 5);
  }

  /**
   * Every bit set at creation, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemSavvyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views numbered 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSavvyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: slots 3, 4 and 5 come second to
    // fourth and slot 2, tv_user_name, comes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]);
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
    // Only BR.comment is accepted; a null value passes the cast and clears the comment, while a
    // value of another type throws a ClassCastException.
    if (BR.comment == variableId) {
      setComment((CommentEntity) variable);
    } else {
      // False tells the caller this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setComment(@Nullable CommentEntity comment) {
    // Held in the base class's field, which the setter fills before marking the binding dirty.
    this.mComment = comment;
    synchronized (this) {
      // OR keeps any bits already set; 0x1 is the only bit this class uses.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that the comment changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending flag; no view is written here, including from the stored comment.
      mDirtyFlags = 0;
    }
  }
}
