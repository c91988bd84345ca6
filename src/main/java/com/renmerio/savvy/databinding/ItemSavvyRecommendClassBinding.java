/*
 * Abstract binding for the item_savvy_recommend_class layout. Its view set is close to
 * ItemSavvyRecommendBinding's, but it has imageSavvyVideo in place of imageContent and an extra
 * TextView, tvRecommendUsernameTitle. The constructor stores eight views in final fields for
 * callers to read directly. A bindable RecommendEntity is held in mEntity; setEntity is left to a
 * subclass, and getEntity returns the stored value. Inflate overloads route to inflateInternal
 * with R.layout.item_savvy_recommend_class, and bind overloads route to ViewDataBinding's bind
 * with that id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSavvyRecommendClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageSavvyVideo;

  /**
   * Typed as LinearLayout, so layout methods work without a cast.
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

  @NonNull
  public final TextView tvRecommendUsernameTitle;

  /**
   * Same entity type as the plain recommend binding, so one RecommendEntity can feed either
   * layout.
   */
  @Bindable
  protected RecommendEntity mEntity;

  protected ItemSavvyRecommendClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAvatar, ImageView imageSavvyVideo,
      LinearLayout linUserPage, TextView recommendTitle, TextView tvContent,
      TextView tvRecommendBottomMsg, TextView tvRecommendUsername,
      TextView tvRecommendUsernameTitle) {
    // The base class receives the root and the count of observable fields; the views stay in this
    // class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageSavvyVideo = imageSavvyVideo;
    this.linUserPage = linUserPage;
    this.recommendTitle = recommendTitle;
    this.tvContent = tvContent;
    this.tvRecommendBottomMsg = tvRecommendBottomMsg;
    this.tvRecommendUsername = tvRecommendUsername;
    this.tvRecommendUsernameTitle = tvRecommendUsernameTitle;
  }

  /**
   * A subclass stores the value in mEntity and updates the views; the value may be null.
   */
  public abstract void setEntity(@Nullable RecommendEntity entity);

  @Nullable
  public RecommendEntity getEntity() {
    // Returns null until setEntity has stored a value.
    return mEntity;
  }

  @NonNull
  public static ItemSavvyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend_class, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSavvyRecommendClassBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyRecommendClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend_class, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters reach the inflated root.
    return ViewDataBinding.<ItemSavvyRecommendClassBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_class, null, false, component);
  }

  public static ItemSavvyRecommendClassBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSavvyRecommendClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this type.
    return (ItemSavvyRecommendClassBinding)bind(component, view, R.layout.item_savvy_recommend_class);
  }
}
