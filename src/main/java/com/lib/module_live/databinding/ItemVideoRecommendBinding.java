/*
 * Holds typed references to the views of the item_video_recommend layout, plus the one bindable
 * VideoRecommendShow value that feeds them. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.item_video_recommend, which returns the concrete subclass. Callers
 * then hand a VideoRecommendShow to setShow and can read it back with getShow. The constructor
 * sets the view fields once and they are final, so they stay valid for the life of the binding.
 */
package com.lib.module_live.databinding;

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

import com.lib.module_live.R;
import com.lib.module_live.entity.local.VideoRecommendShow;

/**
 * 短视频推荐列表 详细列表项
 * */
public abstract class ItemVideoRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayerNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Backing field for getShow. Only setShow in the subclass writes it. It may be null, and then
   * the bound images and text receive null values.
   */
  @Bindable
  protected VideoRecommendShow mShow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated hierarchy.
   */
  protected ItemVideoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Guideline guideEnd, Guideline guideStart, ImageView imageCover,
      ImageView imageHead, ImageView imageType, TextView tvName, TextView tvPlayerNumber,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imageCover = imageCover;
    this.imageHead = imageHead;
    this.imageType = imageType;
    this.tvName = tvName;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this by storing the value, marking the binding dirty and requesting a
   * rebind, so the views change on a later frame rather than inside this call.
   */
  public abstract void setShow(@Nullable VideoRecommendShow show);

  @Nullable
  public VideoRecommendShow getShow() {
    return mShow;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed on so binding adapters can be resolved through it.
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, the same as passing null and false to the four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemVideoRecommendBinding>inflateInternal(inflater, R.layout.item_video_recommend, null, false, component);
  }

  public static ItemVideoRecommendBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_recommend.
    return (ItemVideoRecommendBinding)bind(component, view, R.layout.item_video_recommend);
  }
}
