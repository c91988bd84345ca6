/*
 * Gives typed access to the views of the activity_video_details_base layout: a wrapper
 * LinearLayout, a CpsVideoPlayerView, a FrameLayout and a bottom RelativeLayout holding four
 * TextView buttons. The static inflate overloads inflate that layout resource and return the
 * binding. The bind overloads attach a binding to a view tree already inflated from it. Each short
 * overload supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which names the layout resource; the abstract class relies on a concrete subclass
 * to pass the located views to its protected constructor.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.renmerio.savvy.video.CpsVideoPlayerView;

public abstract class ActivityVideoDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acVideoDelLy;

  /**
   * Held as the concrete CpsVideoPlayerView type, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final CpsVideoPlayerView acVideoDetailBasePlayView;

  @NonNull
  public final RelativeLayout acVideoDetailBottomLy;

  @NonNull
  public final TextView acVideoDetailBottomLyCollectBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyConmentBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyInputCommentBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyPraiseBtn;

  @NonNull
  public final FrameLayout acVideoDetailFrameLy;

  /**
   * Stores the views the subclass has already located in final fields; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track listeners for.
   */
  protected ActivityVideoDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acVideoDelLy, CpsVideoPlayerView acVideoDetailBasePlayView,
      RelativeLayout acVideoDetailBottomLy, TextView acVideoDetailBottomLyCollectBtn,
      TextView acVideoDetailBottomLyConmentBtn, TextView acVideoDetailBottomLyInputCommentBtn,
      TextView acVideoDetailBottomLyPraiseBtn, FrameLayout acVideoDetailFrameLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acVideoDelLy = acVideoDelLy;
    this.acVideoDetailBasePlayView = acVideoDetailBasePlayView;
    this.acVideoDetailBottomLy = acVideoDetailBottomLy;
    this.acVideoDetailBottomLyCollectBtn = acVideoDetailBottomLyCollectBtn;
    this.acVideoDetailBottomLyConmentBtn = acVideoDetailBottomLyConmentBtn;
    this.acVideoDetailBottomLyInputCommentBtn = acVideoDetailBottomLyInputCommentBtn;
    this.acVideoDetailBottomLyPraiseBtn = acVideoDetailBottomLyPraiseBtn;
    this.acVideoDetailFrameLy = acVideoDetailFrameLy;
  }

  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered through
    // DataBindingUtil.setDefaultComponent, or null if it registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot false, root only supplies layout params and
    // the inflated view is not added to it; with true, it is added.
    return ViewDataBinding.<ActivityVideoDetailsBaseBinding>inflateInternal(inflater, R.layout.activity_video_details_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root gets no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityVideoDetailsBaseBinding>inflateInternal(inflater, R.layout.activity_video_details_base, null, false, component);
  }

  public static ActivityVideoDetailsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_video_details_base, since that layout id is what the
    // library looks the binding up by before the cast.
    return (ActivityVideoDetailsBaseBinding)bind(component, view, R.layout.activity_video_details_base);
  }
}
