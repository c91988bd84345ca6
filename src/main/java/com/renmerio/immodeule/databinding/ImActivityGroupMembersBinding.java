/*
 * Typed holder for the group members layout: the included header binding, a RecyclerView, a
 * TextView, an ImageView and an EditText. Instances come from inflate or bind, which resolve
 * R.layout.im_activity_group_members through ViewDataBinding. No bindable variables are declared,
 * so the class only exposes views.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.immodeule.R;

/**
 * Abstract; ImActivityGroupMembersBindingImpl locates the views and passes them to the
 * constructor.
 */
public abstract class ImActivityGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final RecyclerView memberRV;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final ImageView noResultIV;

  @NonNull
  public final EditText searchET;

  protected ImActivityGroupMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBinding headerView, RecyclerView memberRV, TextView memberTV,
      ImageView noResultIV, EditText searchET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    // Links the included header binding so that its rebinds are carried out through this binding.
    setContainedBinding(this.headerView);
    this.memberRV = memberRV;
    this.memberTV = memberTV;
    this.noResultIV = noResultIV;
    this.searchET = searchET;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ImActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; component may be null.
    return ViewDataBinding.<ImActivityGroupMembersBinding>inflateInternal(inflater, R.layout.im_activity_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds the returned root view.
    return ViewDataBinding.<ImActivityGroupMembersBinding>inflateInternal(inflater, R.layout.im_activity_group_members, null, false, component);
  }

  @NonNull
  public static ImActivityGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (ImActivityGroupMembersBinding)bind(component, view, R.layout.im_activity_group_members);
  }
}
