/*
 * Gives typed access to the views of the activity_video_details layout: a NestedScrollView, a
 * SavvyVideoDetailHeadView, a CpsSmartRefreshLayout, a RecyclerView and a FrameLayout, next to the
 * same wrapper LinearLayout and bottom bar of four TextViews used by
 * ActivityVideoDetailsBaseBinding. The static inflate overloads inflate the layout resource. The
 * bind overloads wrap an already inflated tree. The short forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms that name the layout.
 * ActivityVideoDetailsBindingImpl, further down, is the concrete subclass that finds these views
 * and feeds them to the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.ui.widget.SavvyVideoDetailHeadView;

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

  /**
   * Kept as the app's own head view type, so its methods are reachable without a cast.
   */
  @NonNull
  public final SavvyVideoDetailHeadView acVideoDetailVideoContentHeadLy;

  @NonNull
  public final NestedScrollView acVideoDetailVideoContentView;

  @NonNull
  public final RecyclerView acVideoDetailVideoListView;

  /**
   * Typed as a plain FrameLayout rather than a player class, so only container methods are
   * available through this field.
   */
  @NonNull
  public final FrameLayout acVideoDetailVideoPlayView;

  /**
   * Refresh layout from the cpsui library, kept as its concrete type so its refresh methods are
   * reachable directly.
   */
  @NonNull
  public final CpsSmartRefreshLayout acVideoDetailVideoRefreshLy;

  /**
   * The parameter order differs from the slot order in the Impl's id table; the Impl matches slots
   * to parameters, e.g. slot 4, the collect button, is passed as the third view argument and slot
   * 3, the comment button, as the fourth.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acVideoDelLy, RelativeLayout acVideoDetailBottomLy,
      TextView acVideoDetailBottomLyCollectBtn, TextView acVideoDetailBottomLyConmentBtn,
      TextView acVideoDetailBottomLyInputCommentBtn, TextView acVideoDetailBottomLyPraiseBtn,
      SavvyVideoDetailHeadView acVideoDetailVideoContentHeadLy,
      NestedScrollView acVideoDetailVideoContentView, RecyclerView acVideoDetailVideoListView,
      FrameLayout acVideoDetailVideoPlayView, CpsSmartRefreshLayout acVideoDetailVideoRefreshLy) {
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
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overload for callers that have no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // For a view that was inflated without data binding, such as one set directly as content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here is the one the library checks the view's binding against before the
    // cast.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
