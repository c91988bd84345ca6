/*
 * Gives typed access to the three views of the fg_video_details_comment_list_layout layout: a
 * SavvyVideoDetailHeadView, a CpsSmartRefreshLayout and a RecyclerView. Static inflate overloads
 * create the view tree from that resource, and bind overloads wrap a tree already inflated from
 * it. Every short overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that names the layout. The abstract class relies on a concrete subclass to
 * locate the views and hand them to the protected constructor.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.ui.widget.SavvyVideoDetailHeadView;

public abstract class FgVideoDetailsCommentListLayoutBinding extends ViewDataBinding {
  /**
   * Head view kept as the app's own type so its methods need no cast.
   */
  @NonNull
  public final SavvyVideoDetailHeadView fgVideoDetailCommentListContentHeadLy;

  /**
   * Refresh layout from the cpsui library, kept concrete for direct access to its refresh methods.
   */
  @NonNull
  public final CpsSmartRefreshLayout fgVideoDetailCommentListRefreshLy;

  @NonNull
  public final RecyclerView fgVideoDetailCommentListView;

  /**
   * Stores the three views in the order the subclass passes them; _localFieldCount is the number
   * of observable fields ViewDataBinding must track.
   */
  protected FgVideoDetailsCommentListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      SavvyVideoDetailHeadView fgVideoDetailCommentListContentHeadLy,
      CpsSmartRefreshLayout fgVideoDetailCommentListRefreshLy,
      RecyclerView fgVideoDetailCommentListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgVideoDetailCommentListContentHeadLy = fgVideoDetailCommentListContentHeadLy;
    this.fgVideoDetailCommentListRefreshLy = fgVideoDetailCommentListRefreshLy;
    this.fgVideoDetailCommentListView = fgVideoDetailCommentListView;
  }

  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<FgVideoDetailsCommentListLayoutBinding>inflateInternal(inflater, R.layout.fg_video_details_comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FgVideoDetailsCommentListLayoutBinding>inflateInternal(inflater, R.layout.fg_video_details_comment_list_layout, null, false, component);
  }

  public static FgVideoDetailsCommentListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVideoDetailsCommentListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fg_video_details_comment_list_layout, the layout id the library
    // checks before this cast.
    return (FgVideoDetailsCommentListLayoutBinding)bind(component, view, R.layout.fg_video_details_comment_list_layout);
  }
}
