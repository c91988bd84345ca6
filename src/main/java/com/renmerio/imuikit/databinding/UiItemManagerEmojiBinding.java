/*
 * Gives typed access to the two views of ui_item_manager_emoji, ivFace and rlDef, and provides the
 * static entry points that create the binding. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout id, and the result is cast to this type.
 * UiItemManagerEmojiBindingImpl fills the two fields from its constructor. The class declares no
 * variables, so nothing has to be set after creation.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_item_manager_emoji, one tab of the emoji set bar.
 */
public abstract class UiItemManagerEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final RelativeLayout rlDef;

  /**
   * Only subclasses call this. The views are stored once in final fields, so callers read them
   * directly instead of looking them up by id.
   */
  protected UiItemManagerEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFace, RelativeLayout rlDef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFace = ivFace;
    this.rlDef = rlDef;
  }

  @NonNull
  public static UiItemManagerEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemManagerEmojiBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from, so the caller must
    // add it to a container.
    return (UiItemManagerEmojiBinding)inflateInternal(inflater, R.layout.ui_item_manager_emoji, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemManagerEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The binding's root is still the layout's
    // own view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemManagerEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiItemManagerEmojiBinding)inflateInternal(inflater, R.layout.ui_item_manager_emoji, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiItemManagerEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemManagerEmojiBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UiItemManagerEmojiBinding)bind(bindingComponent, view, R.layout.ui_item_manager_emoji);
  }
}
