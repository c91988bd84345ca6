/*
 * Holds direct references to the eight views of the item_savvy_recommend_video layout and a
 * bindable RecommendEntity, and supplies static inflate and bind factories for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal, or the base class bind,
 * with this layout's id. setEntity is abstract, so a concrete subclass decides how a new entity
 * reaches the views, while getEntity just returns mEntity.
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

public abstract class ItemSavvyRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageSavvyVideo;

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

  @NonNull
  public final TextView tvVideoPlayedTime;

  /**
   * Read back unchanged by getEntity; stays null until an implementation of setEntity stores a
   * value.
   */
  @Bindable
  protected RecommendEntity mEntity;

  /**
   * The views arrive already resolved from the inflated hierarchy and are kept in final fields, so
   * callers reach them without searching the view tree.
   */
  protected ItemSavvyRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, ImageView imageSavvyVideo, LinearLayout linUserPage,
      TextView recommendTitle, TextView tvContent, TextView tvRecommendBottomMsg,
      TextView tvRecommendUsername, TextView tvVideoPlayedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageSavvyVideo = imageSavvyVideo;
    this.linUserPage = linUserPage;
    this.recommendTitle = recommendTitle;
    this.tvContent = tvContent;
    this.tvRecommendBottomMsg = tvRecommendBottomMsg;
    this.tvRecommendUsername = tvRecommendUsername;
    this.tvVideoPlayedTime = tvVideoPlayedTime;
  }

  public abstract void setEntity(@Nullable RecommendEntity entity);

  @Nullable
  public RecommendEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemSavvyRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSavvyRecommendVideoBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the returned root view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSavvyRecommendVideoBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_video, null, false, component);
  }

  public static ItemSavvyRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyRecommendVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this layout's binding
    // type.
    return (ItemSavvyRecommendVideoBinding)bind(component, view, R.layout.item_savvy_recommend_video);
  }
}
