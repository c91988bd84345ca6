/*
 * Abstract binding for the item_savvy_recommend layout: two ImageViews, a LinearLayout named
 * linUserPage, four TextViews and a bindable RecommendEntity. The constructor stores the views
 * once in final fields. setEntity is left to a subclass, and getEntity returns whatever that
 * subclass last stored. Static inflate overloads end in inflateInternal with
 * R.layout.item_savvy_recommend, and bind overloads end in ViewDataBinding's bind with the same
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ItemSavvyRecommendClassBinding declares the same entity type.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.RecommendEntity;

public abstract class ItemSavvyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageContent;

  /**
   * Typed as LinearLayout rather than View, so its layout methods are reachable without a cast.
   */
  @NonNull
  public final LinearLayout linUserPage;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecommendBottomMsg;

  @NonNull
  public final TextView tvRecommendUsername;

  /**
   * Backing field for getEntity, written by the subclass's setEntity; null until an entity is set.
   */
  @Bindable
  protected RecommendEntity mEntity;

  protected ItemSavvyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, ImageView imageContent, LinearLayout linUserPage,
      TextView recommendTitle, TextView tvContent, TextView tvRecommendBottomMsg,
      TextView tvRecommendUsername) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageContent = imageContent;
    this.linUserPage = linUserPage;
    this.recommendTitle = recommendTitle;
    this.tvContent = tvContent;
    this.tvRecommendBottomMsg = tvRecommendBottomMsg;
    this.tvRecommendUsername = tvRecommendUsername;
  }

  /**
   * A subclass stores the value in mEntity and updates the views from it.
   */
  public abstract void setEntity(@Nullable RecommendEntity entity);

  @Nullable
  public RecommendEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is created but not added to root; root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSavvyRecommendBinding>inflateInternal(inflater, R.layout.item_savvy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, because the delegate passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters reach the inflated root.
    return ViewDataBinding.<ItemSavvyRecommendBinding>inflateInternal(inflater, R.layout.item_savvy_recommend, null, false, component);
  }

  public static ItemSavvyRecommendBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSavvyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this type.
    return (ItemSavvyRecommendBinding)bind(component, view, R.layout.item_savvy_recommend);
  }
}
