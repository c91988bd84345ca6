/*
 * Exposes the views of the activity_video_details layout as public final fields, and offers static
 * factories that inflate that layout or attach to an existing view. The fields cover a bottom bar
 * of four TextView buttons, a NestedScrollView holding a SavvyVideoDetailHeadView, a RecyclerView
 * inside a CpsSmartRefreshLayout, and a FrameLayout named acVideoDetailVideoPlayView. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_details. A subclass such as ActivityVideoDetailsBindingImpl fills the
 * fields through the protected constructor. Unlike the base variant, this class has no ChipsPlayer
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.SavvyVideoDetailHeadView;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acVideoDelLy;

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
  public final SavvyVideoDetailHeadView acVideoDetailVideoContentHeadLy;

  @NonNull
  public final NestedScrollView acVideoDetailVideoContentView;

  @NonNull
  public final RecyclerView acVideoDetailVideoListView;

  @NonNull
  public final FrameLayout acVideoDetailVideoPlayView;

  @NonNull
  public final CpsSmartRefreshLayout acVideoDetailVideoRefreshLy;

  /**
   * Parameters arrive in field-declaration order, and each is stored once. The subclass, not this
   * class, decides which located view lands in which field.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acVideoDelLy, RelativeLayout acVideoDetailBottomLy,
      TextView acVideoDetailBottomLyCollectBtn, TextView acVideoDetailBottomLyConmentBtn,
      TextView acVideoDetailBottomLyInputCommentBtn, TextView acVideoDetailBottomLyPraiseBtn,
      SavvyVideoDetailHeadView acVideoDetailVideoContentHeadLy,
      NestedScrollView acVideoDetailVideoContentView, RecyclerView acVideoDetailVideoListView,
      FrameLayout acVideoDetailVideoPlayView,
      CpsSmartRefreshLayout acVideoDetailVideoRefreshLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acVideoDelLy = acVideoDelLy;
    this.acVideoDetailBottomLy = acVideoDetailBottomLy;
    this.acVideoDetailBottomLyCollectBtn = acVideoDetailBottomLyCollectBtn;
    this.acVideoDetailBottomLyConmentBtn = acVideoDetailBottomLyConmentBtn;
    this.acVideoDetailBottomLyInputCommentBtn = acVideoDetailBottomLyInputCommentBtn;
    this.acVideoDetailBottomLyPraiseBtn = acVideoDetailBottomLyPraiseBtn;
    this.acVideoDetailVideoContentHeadLy = acVideoDetailVideoContentHeadLy;
    this.acVideoDetailVideoContentView = acVideoDetailVideoContentView;
    this.acVideoDetailVideoListView = acVideoDetailVideoListView;
    this.acVideoDetailVideoPlayView = acVideoDetailVideoPlayView;
    this.acVideoDetailVideoRefreshLy = acVideoDetailVideoRefreshLy;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating overloads share this resource id with the parentless overload below, so a
    // change of layout must be made in both calls.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned root carries no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // Use this when activity_video_details was inflated by other code; view must be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's subclass for
    // R.layout.activity_video_details.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
