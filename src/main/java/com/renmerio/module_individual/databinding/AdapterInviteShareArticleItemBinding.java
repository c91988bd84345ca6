/*
 * Abstract binding for one shareable article row of adapter_invite_share_article_item. It exposes
 * the heat-count and title text views, the picture and share-button images, and one bindable
 * ArticleInfoBean. The variable is bound under BR.mInviteArticleBean, so the field has a doubled
 * prefix, mMInviteArticleBean, and the accessors are getMInviteArticleBean and
 * setMInviteArticleBean. The concrete subclass copies only the title from the bean. The heat
 * count, picture and button get nothing from the binding.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteArticleBean.ArticleInfoBean;

/**
 * One article to share: title from mInviteArticleBean, picture, heat and the share button.
 */
public abstract class AdapterInviteShareArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterInviteShareArticleItemHotNumber;

  @NonNull
  public final ImageView adapterInviteShareArticleItemImg;

  @NonNull
  public final ImageView adapterInviteShareArticleItemShareBtn;

  @NonNull
  public final TextView adapterInviteShareArticleItemTitle;

  /**
   * Set by the subclass setter. When it is null, the title shows no text.
   */
  @Bindable
  protected ArticleInfoBean mMInviteArticleBean;

  /**
   * The argument order follows the subclass's slots 1 to 4: hot number, picture, share button,
   * title.
   */
  protected AdapterInviteShareArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterInviteShareArticleItemHotNumber,
      ImageView adapterInviteShareArticleItemImg,
      ImageView adapterInviteShareArticleItemShareBtn,
      TextView adapterInviteShareArticleItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInviteShareArticleItemHotNumber = adapterInviteShareArticleItemHotNumber;
    this.adapterInviteShareArticleItemImg = adapterInviteShareArticleItemImg;
    this.adapterInviteShareArticleItemShareBtn = adapterInviteShareArticleItemShareBtn;
    this.adapterInviteShareArticleItemTitle = adapterInviteShareArticleItemTitle;
  }

  /**
   * Implementations store the bean, mark the binding dirty, notify property listeners and request
   * a rebind, so the title updates on the next pass.
   */
  public abstract void setMInviteArticleBean(@Nullable ArticleInfoBean mInviteArticleBean);

  @Nullable
  public ArticleInfoBean getMInviteArticleBean() {
    // Returns the bean last set, or null if none has been set.
    return mMInviteArticleBean;
  }

  @NonNull
  public static AdapterInviteShareArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteShareArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params, and attachToRoot decides whether the row is also added
    // to root.
    return ViewDataBinding.<AdapterInviteShareArticleItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInviteShareArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteShareArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent params.
    return ViewDataBinding.<AdapterInviteShareArticleItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_article_item, null, false, component);
  }

  public static AdapterInviteShareArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterInviteShareArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (AdapterInviteShareArticleItemBinding)bind(component, view, R.layout.adapter_invite_share_article_item);
  }
}
