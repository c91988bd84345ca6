/*
 * Gives typed access to the one text view of ui_im_item_comment and the static ways to create the
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent(). All of
 * them end in inflateInternal or bind from ViewDataBinding with R.layout.ui_im_item_comment, and
 * the result is cast to this type. No variables are declared, so nothing here fills the view.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_im_item_comment, one row of the phrase lists.
 */
public abstract class UiImItemCommentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id tv_comment and never reassigned.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * The subclass passes the text view it found by id, together with a local field count of 0.
   */
  protected UiImItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
  }

  @NonNull
  public static UiImItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the view is created detached.
    return (UiImItemCommentBinding)inflateInternal(inflater, R.layout.ui_im_item_comment, null, false, bindingComponent);
  }

  @NonNull
  public static UiImItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; adding the view is left to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiImItemCommentBinding)inflateInternal(inflater, R.layout.ui_im_item_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiImItemCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ui_im_item_comment instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemCommentBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiImItemCommentBinding)bind(bindingComponent, view, R.layout.ui_im_item_comment);
  }
}
