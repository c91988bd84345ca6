/*
 * Holds typed references to four views of activity_savvy_small_video_detail: the back button, the
 * AliYunListPlayerView, the guide image and the guide layout. There are no bound variables. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.R;
import com.lib.module_live.weight.AliYunListPlayerView;

public abstract class ActivitySavvySmallVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acSavvySmallVideoBackBtn;

  @NonNull
  public final AliYunListPlayerView acSavvySmallVideoRefreshLy;

  @NonNull
  public final ImageView savvySmallVideoGuildImg;

  @NonNull
  public final LinearLayout savvySmallVideoGuildLy;

  /**
   * The two ImageView arguments share a type, so swapping them still compiles but binds the wrong
   * view.
   */
  protected ActivitySavvySmallVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView acSavvySmallVideoBackBtn, AliYunListPlayerView acSavvySmallVideoRefreshLy, ImageView savvySmallVideoGuildImg, LinearLayout savvySmallVideoGuildLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acSavvySmallVideoBackBtn = acSavvySmallVideoBackBtn;
    this.acSavvySmallVideoRefreshLy = acSavvySmallVideoRefreshLy;
    this.savvySmallVideoGuildImg = savvySmallVideoGuildImg;
    this.savvySmallVideoGuildLy = savvySmallVideoGuildLy;
  }

  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivitySavvySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_savvy_small_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivitySavvySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_savvy_small_video_detail, null, false, component);
  }

  public static ActivitySavvySmallVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavvySmallVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_savvy_small_video_detail layout, otherwise the cast
    // fails.
    return (ActivitySavvySmallVideoDetailBinding)bind(component, view, R.layout.activity_savvy_small_video_detail);
  }
}
