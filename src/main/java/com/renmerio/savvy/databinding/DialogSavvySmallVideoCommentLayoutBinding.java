/*
 * Holds the five views of dialog_savvy_small_video_comment_layout that callers use: a
 * RelativeLayout, an ImageView, a TextView, a RecyclerView and a CpsSmartRefreshLayout. The
 * inflate overloads create the tree from that layout resource, and the bind overloads attach to a
 * tree that was already inflated. Both routes go through ViewDataBinding, which builds the binding
 * for that layout id and fills the fields through the protected constructor. Overloads that lack a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public abstract class DialogSavvySmallVideoCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogSavvySmallCommentLy;

  @NonNull
  public final ImageView dialogSavvySmallCommentVideoCloseBtn;

  @NonNull
  public final TextView dialogSavvySmallCommentVideoTitle;

  @NonNull
  public final RecyclerView dialogSavvySmallVideoCommentListView;

  @NonNull
  public final CpsSmartRefreshLayout dialogSavvySmallVideoCommentRefreshView;

  /**
   * Assigns each view once; after construction the five fields refer to the same view objects for
   * the life of the binding.
   */
  protected DialogSavvySmallVideoCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogSavvySmallCommentLy,
      ImageView dialogSavvySmallCommentVideoCloseBtn, TextView dialogSavvySmallCommentVideoTitle,
      RecyclerView dialogSavvySmallVideoCommentListView,
      CpsSmartRefreshLayout dialogSavvySmallVideoCommentRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSavvySmallCommentLy = dialogSavvySmallCommentLy;
    this.dialogSavvySmallCommentVideoCloseBtn = dialogSavvySmallCommentVideoCloseBtn;
    this.dialogSavvySmallCommentVideoTitle = dialogSavvySmallCommentVideoTitle;
    this.dialogSavvySmallVideoCommentListView = dialogSavvySmallVideoCommentListView;
    this.dialogSavvySmallVideoCommentRefreshView = dialogSavvySmallVideoCommentRefreshView;
  }

  @NonNull
  public static DialogSavvySmallVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when it is non-null,
    // for the top view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSavvySmallVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id is fixed, so the result is always bound to
    // dialog_savvy_small_video_comment_layout whatever parent is given.
    return ViewDataBinding.<DialogSavvySmallVideoCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_savvy_small_video_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavvySmallVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params derived from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSavvySmallVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSavvySmallVideoCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_savvy_small_video_comment_layout, null, false, component);
  }

  public static DialogSavvySmallVideoCommentLayoutBinding bind(@NonNull View view) {
    // view must come from a tree inflated from dialog_savvy_small_video_comment_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static DialogSavvySmallVideoCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing the base type returned by bind is valid only because the layout id passed in is
    // this binding's own.
    return (DialogSavvySmallVideoCommentLayoutBinding)bind(component, view, R.layout.dialog_savvy_small_video_comment_layout);
  }
}
