/*
 * Declares the data-binding contract for a comment row: an avatar image, four TextViews and one
 * bindable CommentEntity. Every inflate and bind overload resolves to item_savvy_comment through
 * ViewDataBinding, which supplies the concrete binding for that layout. Passing a comment to the
 * abstract setter is what refreshes the views.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.entity.CommentEntity;

public abstract class ItemSavvyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSavvyLike;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last comment set. It is null until setComment runs, and getComment returns it
   * unchanged.
   */
  @Bindable
  protected CommentEntity mComment;

  protected ItemSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, TextView tvContent, TextView tvCreateTime, TextView tvSavvyLike,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvSavvyLike = tvSavvyLike;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the comment, marks it dirty and schedules a rebind.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the component-less and deprecated overloads
    // share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavvyCommentBinding>inflateInternal(inflater, R.layout.item_savvy_comment, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one, using the default component.
   */
  @NonNull
  public static ItemSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_savvy_comment for the cast to this type to
    // succeed.
    return (ItemSavvyCommentBinding)bind(component, view, R.layout.item_savvy_comment);
  }
}
