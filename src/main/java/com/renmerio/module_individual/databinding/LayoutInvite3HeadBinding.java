/*
 * Declares the typed view fields for the layout_invite3_head data-binding layout, plus static
 * factories that go through ViewDataBinding. Each inflate and bind overload without a component
 * delegates to the deprecated one, passing DataBindingUtil.getDefaultComponent(). That overload
 * calls inflateInternal or ViewDataBinding.bind with R.layout.layout_invite3_head.
 * LayoutInvite3HeadBindingImpl in this document supplies the three views to the protected
 * constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class LayoutInvite3HeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutInviteHeadImg;

  @NonNull
  public final TextView layoutInviteHeadLevel;

  @NonNull
  public final TextView layoutInviteHeadName;

  /**
   * _localFieldCount is passed to the superclass, which sizes its observable-field tracking with
   * it; LayoutInvite3HeadBindingImpl passes 0.
   */
  protected LayoutInvite3HeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutInviteHeadImg, TextView layoutInviteHeadLevel, TextView layoutInviteHeadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInviteHeadImg = layoutInviteHeadImg;
    this.layoutInviteHeadLevel = layoutInviteHeadLevel;
    this.layoutInviteHeadName = layoutInviteHeadName;
  }

  @NonNull
  public static LayoutInvite3HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so true with a null root is handed to inflateInternal
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvite3HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness fixes the result type; inflateInternal inflates this layout and returns the
    // binding for its root.
    return ViewDataBinding.<LayoutInvite3HeadBinding>inflateInternal(inflater, R.layout.layout_invite3_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvite3HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvite3HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutInvite3HeadBinding>inflateInternal(inflater, R.layout.layout_invite3_head, null, false, component);
  }

  public static LayoutInvite3HeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvite3HeadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having been
    // inflated from layout_invite3_head.
    return (LayoutInvite3HeadBinding)bind(component, view, R.layout.layout_invite3_head);
  }
}
