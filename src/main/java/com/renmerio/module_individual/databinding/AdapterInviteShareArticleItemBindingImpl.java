/*
 * Concrete article-row binding. The constructor maps the root and four id views into five slots,
 * passes them to the parent in slot order and schedules a first pass. Setting the bean, directly
 * or through setVariable with BR.mInviteArticleBean, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then writes the bean's title into the title view when that
 * bit was set.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renmerio.module_individual.ui.bean.InviteArticleBean.ArticleInfoBean;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of adapter_invite_share_article_item (normally generated): views found through their ids, variables kept by their setters.
 */
public class AdapterInviteShareArticleItemBindingImpl extends AdapterInviteShareArticleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide which constructor argument each view becomes. For example, slot 4,
    // the title id, ends up as adapterInviteShareArticleItemTitle.
    sViewsWithIds.put(R.id.adapterInviteShareArticleItemHotNumber, 1);
    sViewsWithIds.put(R.id.adapterInviteShareArticleItemImg, 2);
    sViewsWithIds.put(R.id.adapterInviteShareArticleItemShareBtn, 3);
    sViewsWithIds.put(R.id.adapter_invite_share_article_item_title, 4);
  }

  private long mDirtyFlags = -1L;

  public AdapterInviteShareArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterInviteShareArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
    if (BR.mInviteArticleBean == variableId) {
      // A variable of another type fails this cast with ClassCastException.
      setMInviteArticleBean((ArticleInfoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMInviteArticleBean(@Nullable ArticleInfoBean mInviteArticleBean) {
    this.mMInviteArticleBean = mInviteArticleBean;
    synchronized (this) {
      // The bit is set under the lock, so it cannot interleave with executeBindings reading and
      // clearing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mInviteArticleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot, then clear: a bean set during this pass sets the bit again and leads to another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A null bean or null title leaves the title view without text.
      TextViewBindingAdapter.setText(this.adapterInviteShareArticleItemTitle, mMInviteArticleBean == null ? null : mMInviteArticleBean.getTitle());
    }
  }
}
