/*
 * Abstract binding for the activity_savvy_small_video_detail layout. It exposes four views as
 * final fields: a back button, a list player view, and a guide image inside its own container. It
 * declares no bindable variables. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and they fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.renmerio.savvy.ui.widget.aliyunlistplayer.view.AliYunListPlayerView;

public abstract class ActivitySavvySmallVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acSavvySmallVideoBackBtn;

  /**
   * Typed as the list player view class, though the field name says refresh layout; callers reach
   * the player through this field.
   */
  @NonNull
  public final AliYunListPlayerView acSavvySmallVideoRefreshLy;

  @NonNull
  public final ImageView savvySmallVideoGuildImg;

  /**
   * Container that holds savvySmallVideoGuildImg; changing its visibility affects the image
   * together with it.
   */
  @NonNull
  public final LinearLayout savvySmallVideoGuildLy;

  /**
   * Only stores views already looked up from the inflated layout; _localFieldCount counts observed
   * fields, and none are declared here.
   */
  protected ActivitySavvySmallVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acSavvySmallVideoBackBtn,
      AliYunListPlayerView acSavvySmallVideoRefreshLy, ImageView savvySmallVideoGuildImg,
      LinearLayout savvySmallVideoGuildLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acSavvySmallVideoBackBtn = acSavvySmallVideoBackBtn;
    this.acSavvySmallVideoRefreshLy = acSavvySmallVideoRefreshLy;
    this.savvySmallVideoGuildImg = savvySmallVideoGuildImg;
    this.savvySmallVideoGuildLy = savvySmallVideoGuildLy;
  }

  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root view.
    return ViewDataBinding.<ActivitySavvySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_savvy_small_video_detail, null, false, component);
  }

  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavvySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_savvy_small_video_detail, root, attachToRoot, component);
  }

  public static ActivitySavvySmallVideoDetailBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavvySmallVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding from the layout id, and the result is cast to this type.
    return (ActivitySavvySmallVideoDetailBinding)bind(component, view, R.layout.activity_savvy_small_video_detail);
  }
}
