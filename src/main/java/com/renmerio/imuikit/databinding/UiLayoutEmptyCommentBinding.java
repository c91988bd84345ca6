/*
 * Gives typed access to the two views of ui_layout_empty_comment, the ImageView emptyImage and the
 * TextView tvMsg, and provides the static factories that create the binding. Each inflate and bind
 * overload ends in inflateInternal or bind with this layout id and casts the result to this type.
 * UiLayoutEmptyCommentBindingImpl fills the fields. The binding has no variables, so its image and
 * text are set directly on the fields.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_layout_empty_comment, the empty view of the phrase and quick-question lists.
 */
public abstract class UiLayoutEmptyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView tvMsg;

  /**
   * Subclasses pass the views once, and the final fields never change afterwards.
   */
  protected UiLayoutEmptyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static UiLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from.
    return (UiLayoutEmptyCommentBinding)inflateInternal(inflater, R.layout.ui_layout_empty_comment, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The binding's root is still the layout's
    // own view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLayoutEmptyCommentBinding)inflateInternal(inflater, R.layout.ui_layout_empty_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmptyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmptyCommentBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UiLayoutEmptyCommentBinding)bind(bindingComponent, view, R.layout.ui_layout_empty_comment);
  }
}
