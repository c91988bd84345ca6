/*
 * Holds the views of the recommend-class item layout and one RecommendEntity variable. A static
 * table gives each of eight view ids a slot from 1 to 8. The public constructor has the views
 * found into a 9-slot array, and the private one passes slots 1 to 8 to the parent in that order,
 * then marks the binding dirty. Setting the entity stores it, raises the dirty bit, notifies
 * listeners and asks for a rebind, but executeBindings only clears the bits and writes nothing to
 * the views. Setters and the rebind pass both read and write mDirtyFlags under the object's lock.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.entity.local.RecommendEntity;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;

/**
 * Binding of item_savvy_recommend_class (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemSavvyRecommendClassBindingImpl extends ItemSavvyRecommendClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A slot number is the array index the private constructor reads, so its cast must fit the
    // view at that id: slot 3 is the LinearLayout, slots 1 and 2 are ImageViews and slots 4 to 8
    // are TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageAvatar, 1);
    sViewsWithIds.put(R.id.image_savvy_video, 2);
    sViewsWithIds.put(R.id.lin_user_page, 3);
    sViewsWithIds.put(R.id.recommendTitle, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
    sViewsWithIds.put(R.id.tv_recommend_bottom_msg, 6);
    sViewsWithIds.put(R.id.tv_recommend_username, 7);
    sViewsWithIds.put(R.id.tv_recommend_username_title, 8);
  }

  private long mDirtyFlags = -1L;

  public ItemSavvyRecommendClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at index 0 plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSavvyRecommendClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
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
    // An id this layout lacks is ignored and reported as false. An object of another type throws
    // ClassCastException in the cast, while null passes it.
    if (BR.entity == variableId) {
      setEntity((RecommendEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable RecommendEntity entity) {
    this.mEntity = entity;
    synchronized (this) {
      // OR keeps any other bit that is already set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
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
