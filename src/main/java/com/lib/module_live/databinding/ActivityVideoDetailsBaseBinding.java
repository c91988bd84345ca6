/*
 * Exposes the views of the activity_video_details_base layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_details_base. A concrete subclass such as
 * ActivityVideoDetailsBaseBindingImpl locates the views and passes them through the protected
 * constructor. Each field is assigned once there and never changes afterwards.
 */
package com.lib.module_live.databinding;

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

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.lib.module_live.R;
import com.tencent.liteav.demo.superplayer.ChipsPlayer;

public abstract class ActivityVideoDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acVideoDelLy;

  @NonNull
  public final ChipsPlayer acVideoDetailBasePlayView;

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

  @NonNull
  public final ShadowLayout shadowConsult;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected ActivityVideoDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acVideoDelLy, ChipsPlayer acVideoDetailBasePlayView,
      RelativeLayout acVideoDetailBottomLy, TextView acVideoDetailBottomLyCollectBtn,
      TextView acVideoDetailBottomLyConmentBtn, TextView acVideoDetailBottomLyInputCommentBtn,
      TextView acVideoDetailBottomLyPraiseBtn, FrameLayout acVideoDetailFrameLy,
      ShadowLayout shadowConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acVideoDelLy = acVideoDelLy;
    this.acVideoDetailBasePlayView = acVideoDetailBasePlayView;
    this.acVideoDetailBottomLy = acVideoDetailBottomLy;
    this.acVideoDetailBottomLyCollectBtn = acVideoDetailBottomLyCollectBtn;
    this.acVideoDetailBottomLyConmentBtn = acVideoDetailBottomLyConmentBtn;
    this.acVideoDetailBottomLyInputCommentBtn = acVideoDetailBottomLyInputCommentBtn;
    this.acVideoDetailBottomLyPraiseBtn = acVideoDetailBottomLyPraiseBtn;
    this.acVideoDetailFrameLy = acVideoDetailFrameLy;
    this.shadowConsult = shadowConsult;
  }

  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil. root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_details_base and returns the binding
    // created for it, cast to this type; every inflating overload ends up here or below.
    return ViewDataBinding.<ActivityVideoDetailsBaseBinding>inflateInternal(inflater, R.layout.activity_video_details_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout params
    // until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityVideoDetailsBaseBinding>inflateInternal(inflater, R.layout.activity_video_details_base, null, false, component);
  }

  public static ActivityVideoDetailsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the binding mapper can choose the matching subclass for view; use
    // this when the layout was inflated by other code.
    return (ActivityVideoDetailsBaseBinding)bind(component, view, R.layout.activity_video_details_base);
  }
}
