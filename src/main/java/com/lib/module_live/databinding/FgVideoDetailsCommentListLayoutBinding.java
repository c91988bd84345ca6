/*
 * Declares typed fields for the data-binding layout fg_video_details_comment_list_layout: a
 * SavvyVideoDetailHeadView, a CpsSmartRefreshLayout and a RecyclerView. The static factories come
 * in pairs. Each plain one fetches DataBindingUtil's default component and calls its deprecated
 * twin, which hands the layout id to ViewDataBinding to inflate or bind. The generated subclass
 * that ViewDataBinding returns fills the fields through the protected constructor.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.SavvyVideoDetailHeadView;

public abstract class FgVideoDetailsCommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SavvyVideoDetailHeadView fgVideoDetailCommentListContentHeadLy;

  @NonNull
  public final CpsSmartRefreshLayout fgVideoDetailCommentListRefreshLy;

  @NonNull
  public final RecyclerView fgVideoDetailCommentListView;

  /**
   * Called by the generated subclass with views it mapped from the root; all three are annotated
   * non-null.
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
    // root and attachToRoot are passed on unchanged and end up in inflateInternal, which applies
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgVideoDetailsCommentListLayoutBinding>inflateInternal(inflater, R.layout.fg_video_details_comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgVideoDetailsCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the returned view is detached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FgVideoDetailsCommentListLayoutBinding>inflateInternal(inflater, R.layout.fg_video_details_comment_list_layout, null, false, component);
  }

  @NonNull
  public static FgVideoDetailsCommentListLayoutBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgVideoDetailsCommentListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding resolves this layout id to this class or a subclass.
    return (FgVideoDetailsCommentListLayoutBinding)bind(component, view, R.layout.fg_video_details_comment_list_layout);
  }
}
