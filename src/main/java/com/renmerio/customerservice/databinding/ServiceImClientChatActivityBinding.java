/*
 * Binds the views of the layout R.layout.service_im_client_chat_activity to typed fields so
 * callers can reach them without lookups by id. Callers get an instance either by inflating that
 * layout through one of the inflate overloads or by wrapping an already inflated view with bind.
 * Every path ends in a ViewDataBinding helper given this layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The thirteen view fields are
 * final and assigned once in the constructor, so they stay fixed for the life of the binding.
 */
package com.renmerio.customerservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.customerservice.R;

public abstract class ServiceImClientChatActivityBinding extends ViewDataBinding {
  /**
   * Each view field is marked NonNull, so the layout must hold a view for it; the constructor
   * keeps whatever reference its caller passes.
   */
  @NonNull
  public final FrameLayout flClientChatting;

  @NonNull
  public final FrameLayout flCloseUserTag;

  @NonNull
  public final FrameLayout flLeftBack;

  @NonNull
  public final FrameLayout flLeftSpace;

  @NonNull
  public final FrameLayout flRightCall;

  @NonNull
  public final FrameLayout flRightUser;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Subclasses must pass the views in exactly this parameter order, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ServiceImClientChatActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flClientChatting, FrameLayout flCloseUserTag,
      FrameLayout flLeftBack, FrameLayout flLeftSpace, FrameLayout flRightCall,
      FrameLayout flRightUser, LinearLayout llTitleContainer, LinearLayout llUserTag,
      LinearLayout titleView, TextView tvCenterTitle, TextView tvMainTitle, TextView tvSubTitle,
      TextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClientChatting = flClientChatting;
    this.flCloseUserTag = flCloseUserTag;
    this.flLeftBack = flLeftBack;
    this.flLeftSpace = flLeftSpace;
    this.flRightCall = flRightCall;
    this.flRightUser = flRightUser;
    this.llTitleContainer = llTitleContainer;
    this.llUserTag = llUserTag;
    this.titleView = titleView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvUserTag = tvUserTag;
  }

  @NonNull
  public static ServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload need no binding component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root (attaching it when attachToRoot is true) and returns the
    // binding object for it, typed as this class.
    return ViewDataBinding.<ServiceImClientChatActivityBinding>inflateInternal(inflater, R.layout.service_im_client_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the inflated view is returned detached, as the null root and
    // false attachToRoot in the two-argument overload show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceImClientChatActivityBinding>inflateInternal(inflater, R.layout.service_im_client_chat_activity, null, false, component);
  }

  public static ServiceImClientChatActivityBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component, so no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceImClientChatActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is made against
    // R.layout.service_im_client_chat_activity before the cast.
    return (ServiceImClientChatActivityBinding)bind(component, view, R.layout.service_im_client_chat_activity);
  }
}
