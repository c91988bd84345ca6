/*
 * Gives typed access to the two named views of the fragment_local_video_play_confirmation layout,
 * a title bar and a player, so callers need no lookups by id. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping a view already inflated from it
 * with bind. Both routes end in ViewDataBinding, which builds the concrete subclass and passes the
 * located views to the protected constructor.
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

import txVideo.player.ViewPagerControlPlayer;

public abstract class FragmentLocalVideoPlayConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RecordingTitleBar recordingTitle;

  @NonNull
  public final ViewPagerControlPlayer viewpagerPlayer;

  /**
   * Receives the views already located in the layout. The count passed up tells ViewDataBinding
   * how many observable fields it should track.
   */
  protected FragmentLocalVideoPlayConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecordingTitleBar recordingTitle,
      ViewPagerControlPlayer viewpagerPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingTitle = recordingTitle;
    this.viewpagerPlayer = viewpagerPlayer;
  }

  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the returned binding's root stays unattached.
    return ViewDataBinding.<FragmentLocalVideoPlayConfirmationBinding>inflateInternal(inflater, R.layout.fragment_local_video_play_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a parent. The caller must add it to a container itself.
    return ViewDataBinding.<FragmentLocalVideoPlayConfirmationBinding>inflateInternal(inflater, R.layout.fragment_local_video_play_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalVideoPlayConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build, so view is expected to
    // be the root inflated from fragment_local_video_play_confirmation.
    return (FragmentLocalVideoPlayConfirmationBinding)bind(component, view, R.layout.fragment_local_video_play_confirmation);
  }
}
