/*
 * Holds typed references to the nine views of the video clipping layout, plus static factories
 * that inflate that layout or bind an already inflated view to it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mpaas_video_clipping, and the bind path
 * passes the same layout id. The concrete binding returned is therefore whichever one data binding
 * maps to that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.mpaas.aar.demo.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.mpaas.aar.demo.custom.R;
import com.mpaas.aar.demo.custom.widget.slider.VideoCutView;
import com.mpaas.aar.demo.simplePlayer.LocalLoopingCutView;

/**
 * Every view field is final and set once in the constructor, so a subclass must locate all nine
 * views before calling super.
 */
public abstract class FragmentMpaasVideoClippingBinding extends ViewDataBinding {
  @NonNull
  public final VideoCutView VideoCut;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LocalLoopingCutView localVideo;

  @NonNull
  public final ActionSafeView safeView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvVideoCutLength;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final View vControl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and each view
   * argument is stored exactly as passed.
   */
  protected FragmentMpaasVideoClippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoCutView VideoCut, ImageView imageBack,
      LocalLoopingCutView localVideo, ActionSafeView safeView, View titleBar, TextView tvComplete,
      TextView tvVideoCutLength, TextView tvVideoDuration, View vControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoCut = VideoCut;
    this.imageBack = imageBack;
    this.localVideo = localVideo;
    this.safeView = safeView;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvVideoCutLength = tvVideoCutLength;
    this.tvVideoDuration = tvVideoDuration;
    this.vControl = vControl;
  }

  @NonNull
  public static FragmentMpaasVideoClippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMpaasVideoClippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMpaasVideoClippingBinding>inflateInternal(inflater, R.layout.fragment_mpaas_video_clipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMpaasVideoClippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMpaasVideoClippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMpaasVideoClippingBinding>inflateInternal(inflater, R.layout.fragment_mpaas_video_clipping, null, false, component);
  }

  public static FragmentMpaasVideoClippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMpaasVideoClippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through this layout's id and casts the result to this type.
    return (FragmentMpaasVideoClippingBinding)bind(component, view, R.layout.fragment_mpaas_video_clipping);
  }
}
