/*
 * Binds the im_layout_empty_comment layout, whose only named views are the ImageView emptyImage
 * and the LinearLayout llEmpty. Callers get it from the static inflate or bind methods rather than
 * the protected constructor. inflate builds a fresh tree from R.layout.im_layout_empty_comment,
 * and bind wraps an existing one. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that do the work.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public abstract class ImLayoutEmptyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; this class keeps only
   * the two view references.
   */
  protected ImLayoutEmptyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding rather than the view; the inflated tree is reached through getRoot().
   */
  @NonNull
  @Deprecated
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImLayoutEmptyCommentBinding>inflateInternal(inflater, R.layout.im_layout_empty_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImLayoutEmptyCommentBinding>inflateInternal(inflater, R.layout.im_layout_empty_comment, null, false, component);
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given must match the view's layout for the cast to this type to hold.
   */
  @NonNull
  @Deprecated
  public static ImLayoutEmptyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImLayoutEmptyCommentBinding)bind(component, view, R.layout.im_layout_empty_comment);
  }
}
