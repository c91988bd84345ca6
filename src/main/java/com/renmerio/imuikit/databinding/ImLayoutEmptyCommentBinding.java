/*
 * Holds the empty image and its LinearLayout from im_layout_empty_comment, and gives static
 * factories that build the binding by inflating the layout or by wrapping a view inflated from it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Those call the library with R.layout.im_layout_empty_comment and cast the
 * result to this class.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of im_layout_empty_comment: the empty image of the phrase lists.
 */
public abstract class ImLayoutEmptyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Both views arrive already found by ImLayoutEmptyCommentBindingImpl and are never reassigned.
   */
  protected ImLayoutEmptyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImLayoutEmptyCommentBinding)inflateInternal(inflater, R.layout.im_layout_empty_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater use it for the root's layout params; attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImLayoutEmptyCommentBinding)inflateInternal(inflater, R.layout.im_layout_empty_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImLayoutEmptyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyCommentBinding bind(@NonNull View view, Object bindingComponent) {
    // Works only on a view inflated from im_layout_empty_comment, since the library looks the
    // binding up by this layout id.
    return (ImLayoutEmptyCommentBinding)bind(bindingComponent, view, R.layout.im_layout_empty_comment);
  }
}
