/*
 * Gives typed access to the seven views of the guide_savvy_video layout and provides the entry
 * points that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.guide_savvy_video, and every bind overload attaches to a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default component. The fields
 * are final and set once by the constructor, which a layout-specific subclass calls with the views
 * it found during mapping.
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

public abstract class GuideSavvyVideoBinding extends ViewDataBinding {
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

  /**
   * Parameters are in the alphabetical order of the field names, and a subclass must pass each
   * view in its matching position. The non-null annotations mean every view is expected to exist
   * in the layout.
   */
  protected GuideSavvyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionSafeView action, Group group, ImageView imageHandle, ImageView imageToBottom,
      ImageView imageToBottomInfo, ImageView imageToNext, ImageView imageTop) {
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
  public static GuideSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, and becomes its parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<GuideSavvyVideoBinding>inflateInternal(inflater, R.layout.guide_savvy_video, root, attachToRoot, component);
  }

  @NonNull
  public static GuideSavvyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<GuideSavvyVideoBinding>inflateInternal(inflater, R.layout.guide_savvy_video, null, false, component);
  }

  @NonNull
  public static GuideSavvyVideoBinding bind(@NonNull View view) {
    // The view must be the root of a guide_savvy_video layout for the result to be this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSavvyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, hence the cast to this class.
    return (GuideSavvyVideoBinding)bind(component, view, R.layout.guide_savvy_video);
  }
}
