/*
 * Binds the comment row. It maps six tagged views, keeps pending work in mDirtyFlags, and in
 * executeBindings copies the current CommentEntity's avatar, text fields, like state and like
 * count into the views. setComment sets bit 0x1 and invalidateAll sets 0x2, and each then requests
 * a rebind; either bit leads to the same full rebind. The flags are read and written only under
 * the lock on this.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;

public class ItemSavvyCommentBindingImpl extends ItemSavvyCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemSavvyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills six slots indexed by the layout's tags; slot 0 is the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSavvyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 1 avatar, 3 content, 4 create time, 5 like count and 2 user name. The local
    // field count is 0 because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags drops the binding-index markers once the views are held in fields.
    this.imageHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvCreateTime.setTag(null);
    this.tvSavvyLike.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so a new row shows data or nulls without waiting for setComment.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which still matches the 0x3 mask in executeBindings.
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
    // Any other id returns false, and a value that is not a CommentEntity fails at the cast.
    if (BR.comment == variableId) {
      setComment((com.lib.module_live.entity.CommentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.lib.module_live.entity.CommentEntity Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Set before notifying and requesting a rebind so the pending executeBindings sees the
      // change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing together means edits made during the write pass request another
    // rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commentStringApplaudCount = null;
    java.lang.String commentUserName = null;
    com.lib.module_live.entity.CommentEntity Comment = mComment;
    java.lang.String commentCreateTime = null;
    java.lang.String commentContent = null;
    int commentIsApplaud = 0;
    java.lang.String commentAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves every string null and isApplaud at 0, and these values go
                // to the views as-is.
                if (Comment != null) {
                    // read Comment.stringApplaudCount
                    commentStringApplaudCount = Comment.getStringApplaudCount();
                    // read Comment.userName
                    commentUserName = Comment.getUserName();
                    // read Comment.createTime
                    commentCreateTime = Comment.getCreateTime();
                    // read Comment.content
                    commentContent = Comment.getContent();
                    // read Comment.avatar
                    commentAvatar = Comment.getAvatar();
                    // read Comment.isApplaud
                    commentIsApplaud = Comment.getIsApplaud();
                }


        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.imageHead, commentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, commentCreateTime);
            // The selection adapter receives isApplaud as an int, then the next line sets the
            // count text on the same view; both run on every rebind. For example, a null comment
            // passes 0 here and null text next.
            com.renmerio.lib_common.adapter.CommonBindingAdapters.setTextViewSelect(this.tvSavvyLike, commentIsApplaud);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavvyLike, commentStringApplaudCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, commentUserName);
        }
  }
}
