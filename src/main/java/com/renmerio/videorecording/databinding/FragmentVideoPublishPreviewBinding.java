/*
 * Gives typed access to the three named views of the fragment_video_publish_preview layout: a tip
 * view, a title bar and a local preview player. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. ViewDataBinding builds the
 * concrete subclass for the layout id and passes the located views to the protected constructor,
 * which stores them in final fields.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.renmerio.videorecording.widget.VideoPublishTipView;

import txVideo.player.LocalPreviewView;

public abstract class FragmentVideoPublishPreviewBinding extends ViewDataBinding {
  @NonNull
  public final VideoPublishTipView tipView;

  @NonNull
  public final RecordingTitleBar titleBar;

  @NonNull
  public final LocalPreviewView videoView;

  /**
   * View arguments must follow the field order. The count passed up is the number of observable
   * fields ViewDataBinding should track.
   */
  protected FragmentVideoPublishPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoPublishTipView tipView, RecordingTitleBar titleBar,
      LocalPreviewView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoPublishPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_publish_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentVideoPublishPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_publish_preview, null, false, component);
  }

  @NonNull
  public static FragmentVideoPublishPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from fragment_video_publish_preview, since the layout id
    // selects the concrete binding.
    return (FragmentVideoPublishPreviewBinding)bind(component, view, R.layout.fragment_video_publish_preview);
  }
}
