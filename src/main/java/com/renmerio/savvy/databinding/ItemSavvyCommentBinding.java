/*
 * Declares typed view fields and a bindable CommentEntity for the item_savvy_comment layout,
 * leaving the setter to a subclass. Every inflate overload ends in inflateInternal with
 * R.layout.item_savvy_comment, and every bind overload ends in ViewDataBinding's bind with the
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The view fields are final and set once by the constructor, so callers read them directly after
 * inflating.
 */
package com.renmerio.savvy.databinding;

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

import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.CommentEntity;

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
   * Holds the comment last passed to setComment; getComment returns it and is null until one is
   * set.
   */
  @Bindable
  protected CommentEntity mComment;

  protected ItemSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, TextView tvContent, TextView tvCreateTime, TextView tvSavvyLike,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvSavvyLike = tvSavvyLike;
    this.tvUserName = tvUserName;
  }

  /**
   * A subclass stores the value in mComment and updates the five views from it.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSavvyCommentBinding>inflateInternal(inflater, R.layout.item_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemSavvyCommentBinding>inflateInternal(inflater, R.layout.item_savvy_comment, null, false, component);
  }

  public static ItemSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view; the result is cast to this type.
    return (ItemSavvyCommentBinding)bind(component, view, R.layout.item_savvy_comment);
  }
}
