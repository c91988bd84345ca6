/*
 * Gives typed access to the views of the guide_savvy_recommend layout: an ActionSafeView, a
 * ConstraintLayout Group, and five ImageViews. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those give
 * the layout id to ViewDataBinding to build the concrete binding. A ConstraintLayout Group sets
 * the visibility of the views it references together, so changing the group field affects all of
 * those views at once.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.savvy.R;

public abstract class GuideSavvyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ActionSafeView action;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageHandle;

  @NonNull
  public final ImageView imageToBottom;

  @NonNull
  public final ImageView imageToBottomInfo;

  @NonNull
  public final ImageView imageToNext;

  @NonNull
  public final ImageView imageTop;

  protected GuideSavvyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionSafeView action, Group group, ImageView imageHandle, ImageView imageToBottom,
      ImageView imageToBottomInfo, ImageView imageToNext, ImageView imageTop) {
    // The base class records the root first; then all seven final fields are assigned in parameter
    // order, and the concrete subclass must match that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.group = group;
    this.imageHandle = imageHandle;
    this.imageToBottom = imageToBottom;
    this.imageToBottomInfo = imageToBottomInfo;
    this.imageToNext = imageToNext;
    this.imageTop = imageTop;
  }

  @NonNull
  public static GuideSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GuideSavvyRecommendBinding>inflateInternal(inflater, R.layout.guide_savvy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static GuideSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<GuideSavvyRecommendBinding>inflateInternal(inflater, R.layout.guide_savvy_recommend, null, false, component);
  }

  public static GuideSavvyRecommendBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideSavvyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from guide_savvy_recommend, since the layout id selects the binding
    // built.
    return (GuideSavvyRecommendBinding)bind(component, view, R.layout.guide_savvy_recommend);
  }
}
