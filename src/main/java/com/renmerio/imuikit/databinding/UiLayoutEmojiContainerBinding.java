/*
 * Gives typed access to the two views of ui_layout_emoji_container, the RecyclerView rvManager and
 * the ViewPager vpEmjioMain, and provides the static factories that create the binding. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout id and
 * casts the result. UiLayoutEmojiContainerBindingImpl fills the two fields. There are no
 * variables, so nothing needs setting after creation.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_layout_emoji_container: the emoji sets and the bar to switch between them.
 */
public abstract class UiLayoutEmojiContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final ViewPager vpEmjioMain;

  /**
   * Subclasses pass the views once, and the final fields never change afterwards.
   */
  protected UiLayoutEmojiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvManager, ViewPager vpEmjioMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManager = rvManager;
    this.vpEmjioMain = vpEmjioMain;
  }

  @NonNull
  public static UiLayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from, so the caller must
    // add it to a container.
    return (UiLayoutEmojiContainerBinding)inflateInternal(inflater, R.layout.ui_layout_emoji_container, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The returned binding's root is still the
    // layout's own view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLayoutEmojiContainerBinding)inflateInternal(inflater, R.layout.ui_layout_emoji_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmojiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiContainerBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library selects the binding class from this layout id.
    return (UiLayoutEmojiContainerBinding)bind(bindingComponent, view, R.layout.ui_layout_emoji_container);
  }
}
