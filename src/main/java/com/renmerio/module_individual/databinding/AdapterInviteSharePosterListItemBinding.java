/*
 * Holds typed references to the six views of the adapter_invite_share_poster_list_item layout and
 * one bindable article-info variable, so row code can reach each view without a lookup. Callers
 * get an instance from an inflate overload when the row view is first created, or from bind when
 * the view already exists. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * this same layout id, and uses DataBindingUtil's default component when none is passed. The
 * concrete subclass looks up the views, supplies the variable setter and does the binding work.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;

public abstract class AdapterInviteSharePosterListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterInviteSharePosterImg;

  @NonNull
  public final Guideline adapterInviteSharePosterImgGuideLine;

  @NonNull
  public final View adapterInviteSharePosterLine;

  @NonNull
  public final TextView adapterInviteSharePosterName;

  @NonNull
  public final TextView adapterInviteSharePosterPreview;

  @NonNull
  public final TextView adapterInviteSharePosterShare;

  /**
   * Article shown by this row. Only the subclass setter writes it and the getter below only reads
   * it back, so it stays null until a setter call.
   */
  @Bindable
  protected InviteArticleBean.ArticleInfoBean mMPersonalInviteSharePosterBean;

  /**
   * Receives views the subclass has already found and cast, and keeps them in the public final
   * fields. _localFieldCount is the number of observable fields the subclass watches, passed
   * straight on to ViewDataBinding.
   */
  protected AdapterInviteSharePosterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adapterInviteSharePosterImg,
      Guideline adapterInviteSharePosterImgGuideLine, View adapterInviteSharePosterLine,
      TextView adapterInviteSharePosterName, TextView adapterInviteSharePosterPreview,
      TextView adapterInviteSharePosterShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInviteSharePosterImg = adapterInviteSharePosterImg;
    this.adapterInviteSharePosterImgGuideLine = adapterInviteSharePosterImgGuideLine;
    this.adapterInviteSharePosterLine = adapterInviteSharePosterLine;
    this.adapterInviteSharePosterName = adapterInviteSharePosterName;
    this.adapterInviteSharePosterPreview = adapterInviteSharePosterPreview;
    this.adapterInviteSharePosterShare = adapterInviteSharePosterShare;
  }

  /**
   * Implemented by the subclass, which decides whether storing a bean also schedules a rebind;
   * null is accepted.
   */
  public abstract void setMPersonalInviteSharePosterBean(
      @Nullable InviteArticleBean.ArticleInfoBean mPersonalInviteSharePosterBean);

  @Nullable
  public InviteArticleBean.ArticleInfoBean getMPersonalInviteSharePosterBean() {
    return mMPersonalInviteSharePosterBean;
  }

  /**
   * Inflates with the default binding component. attachToRoot follows LayoutInflater rules, so
   * pass false when the parent adds the child view itself.
   */
  @NonNull
  public static AdapterInviteSharePosterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id, attaches this binding to the new root and returns
   * the binding.
   */
  @Deprecated
  @NonNull
  public static AdapterInviteSharePosterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteSharePosterListItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_poster_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static AdapterInviteSharePosterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteSharePosterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteSharePosterListItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_poster_list_item, null, false, component);
  }

  /**
   * For a view that was already inflated from adapter_invite_share_poster_list_item; it wraps that
   * view instead of inflating a new one.
   */
  @NonNull
  public static AdapterInviteSharePosterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteSharePosterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterInviteSharePosterListItemBinding)bind(component, view, R.layout.adapter_invite_share_poster_list_item);
  }
}
