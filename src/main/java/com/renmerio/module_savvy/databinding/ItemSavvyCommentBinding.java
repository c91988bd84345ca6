/*
 * Binding for the item_savvy_comment layout: it holds an ImageView and a TextView from the layout
 * plus one bindable variable, a CommentEntity. The static factories inflate the layout or wrap an
 * existing view of it, with the short forms adding DataBindingUtil's default component. Setting
 * the variable is left to a concrete subclass through the abstract setComment. getComment only
 * reads back what that subclass stored.
 */
package com.renmerio.module_savvy.databinding;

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

import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.CommentEntity;

public abstract class ItemSavvyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvSavvyLike;

  @Bindable
  protected CommentEntity mComment;

  protected ItemSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, TextView tvSavvyLike) {
    // The superclass is set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.tvSavvyLike = tvSavvyLike;
  }

  /**
   * Abstract so that storing the value and refreshing the views happen in the concrete subclass;
   * null is accepted.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    // Returns the last stored value, or null if setComment has not stored one yet.
    return mComment;
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout for that parent even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemSavvyCommentBinding>inflateInternal(inflater, R.layout.item_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSavvyCommentBinding>inflateInternal(inflater, R.layout.item_savvy_comment, null, false, component);
  }

  public static ItemSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (ItemSavvyCommentBinding)bind(component, view, R.layout.item_savvy_comment);
  }
}
