/*
 * Concrete binding for one video row. The constructor maps the root and five id views into six
 * slots, including a FrameLayout at slot 3, and passes them to the parent in slot order.
 * setMInviteVideoBean, reached directly or through setVariable with BR.mInviteVideoBean, stores
 * the InviteVideoBean.VideoBean, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes the flags under the lock and clears them.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;

/**
 * Binding of adapter_invite_share_video_new_item (normally generated): views found through their ids, variables kept by their setters.
 */
public class AdapterInviteShareVideoNewItemBindingImpl extends AdapterInviteShareVideoNewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot whose cast in the constructor below must match the view's type. For
    // example, ap_invite_video_img_ly is at slot 3 and is cast to FrameLayout.
    sViewsWithIds.put(R.id.apInviteVideoBgImg, 1);
    sViewsWithIds.put(R.id.apInviteVideoImg, 2);
    sViewsWithIds.put(R.id.ap_invite_video_img_ly, 3);
    sViewsWithIds.put(R.id.apInviteVideoLookNumber, 4);
    sViewsWithIds.put(R.id.apInviteVideoTitle, 5);
  }

  private long mDirtyFlags = -1L;

  public AdapterInviteShareVideoNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterInviteShareVideoNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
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
    if (BR.mInviteVideoBean == variableId) {
      // Only the nested VideoBean type is accepted; any other object throws ClassCastException.
      setMInviteVideoBean((InviteVideoBean.VideoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMInviteVideoBean(@Nullable InviteVideoBean.VideoBean mInviteVideoBean) {
    this.mMInviteVideoBean = mInviteVideoBean;
    synchronized (this) {
      // The flag is updated under the same lock that executeBindings uses to read and clear it, so
      // the two stay consistent.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mInviteVideoBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // After this, hasPendingBindings reports false until the next setter call or invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
