/*
 * Exposes typed references to the six named views of the fragment_video_clipping_v2 layout: a cut
 * slider, a looping preview, a title bar, two text labels and a plain control view. Callers create
 * it with inflate, which inflates that layout, or with bind, which wraps a view already inflated
 * from it. Both go through ViewDataBinding, which picks the concrete subclass for the layout id
 * and passes the located views into the protected constructor. After that the fields never change.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.mpaas.aar.demo.custom.widget.slider.VideoCutView;

import txVideo.player.LocalLoopingCutView;

public abstract class FragmentVideoClippingV2Binding extends ViewDataBinding {
  @NonNull
  public final VideoCutView VideoCut;

  @NonNull
  public final LocalLoopingCutView localVideo;

  @NonNull
  public final RecordingTitleBar titleBar;

  @NonNull
  public final TextView tvVideoCutLength;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vControl;

  /**
   * The six view arguments must arrive in declaration order. The concrete subclass casts each one
   * from the located-view array before passing it.
   */
  protected FragmentVideoClippingV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoCutView VideoCut, LocalLoopingCutView localVideo,
      RecordingTitleBar titleBar, TextView tvVideoCutLength, TextView tvVideoDuration, View vControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoCut = VideoCut;
    this.localVideo = localVideo;
    this.titleBar = titleBar;
    this.tvVideoCutLength = tvVideoCutLength;
    this.tvVideoDuration = tvVideoDuration;
    this.vControl = vControl;
  }

  @NonNull
  public static FragmentVideoClippingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoClippingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters in every case, but the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVideoClippingV2Binding>inflateInternal(inflater, R.layout.fragment_video_clipping_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoClippingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoClippingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentVideoClippingV2Binding>inflateInternal(inflater, R.layout.fragment_video_clipping_v2, null, false, component);
  }

  @NonNull
  public static FragmentVideoClippingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoClippingV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on ViewDataBinding to map the layout id to the concrete class, so view should be the
    // root inflated from fragment_video_clipping_v2.
    return (FragmentVideoClippingV2Binding)bind(component, view, R.layout.fragment_video_clipping_v2);
  }
}
