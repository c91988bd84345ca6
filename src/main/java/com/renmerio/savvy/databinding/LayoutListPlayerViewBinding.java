/*
 * Holds typed references to the views of the list player layout: a texture surface, a play icon, a
 * loading indicator, a seek bar and a row with current and total time labels. The static inflate
 * and bind methods create instances through ViewDataBinding, always against
 * R.layout.layout_list_player_view. The constructor stores each view once, so callers read them as
 * final fields.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return a
 * concrete subclass cast to this type.
 */
public abstract class LayoutListPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LoadingView ivPlayLoading;

  @NonNull
  public final TextureView listPlayerTextureview;

  @NonNull
  public final TextView savvySmallVideoPlayerTimeTv;

  @NonNull
  public final SeekBar savvySmallVideoSeekBar;

  @NonNull
  public final LinearLayout savvySmallVideoTimeLy;

  @NonNull
  public final TextView savvySmallVideoTotalTimeTv;

  /**
   * The three leading arguments pass through to ViewDataBinding; the remaining arguments are the
   * views from the inflated tree, assigned one to one in field order.
   */
  protected LayoutListPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayIcon, LoadingView ivPlayLoading, TextureView listPlayerTextureview,
      TextView savvySmallVideoPlayerTimeTv, SeekBar savvySmallVideoSeekBar,
      LinearLayout savvySmallVideoTimeLy, TextView savvySmallVideoTotalTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayLoading = ivPlayLoading;
    this.listPlayerTextureview = listPlayerTextureview;
    this.savvySmallVideoPlayerTimeTv = savvySmallVideoPlayerTimeTv;
    this.savvySmallVideoSeekBar = savvySmallVideoSeekBar;
    this.savvySmallVideoTimeLy = savvySmallVideoTimeLy;
    this.savvySmallVideoTotalTimeTv = savvySmallVideoTotalTimeTv;
  }

  /**
   * Convenience overload that fills in the default binding component; with attachToRoot false the
   * caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; the cast narrows the
    // base return type to this class.
    return (LayoutListPlayerViewBinding)ViewDataBinding.<LayoutListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_list_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view gets no parent layout params
    // until it is added somewhere.
    return (LayoutListPlayerViewBinding)ViewDataBinding.<LayoutListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_list_player_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from layout_list_player_view,
   * because that layout id is passed along with it.
   */
  public static LayoutListPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListPlayerViewBinding)bind(component, view, R.layout.layout_list_player_view);
  }
}
