/*
 * Gives typed access to the two views of ui_item_main_emoji, indicator and vpEmjio, and the static
 * factories that create or attach the binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each ends in a ViewDataBinding helper with
 * R.layout.ui_item_main_emoji and casts the result to this type. No variables are declared, so any
 * wiring between the two views is left to the code holding the binding.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.renmerio.imuikit.widget.keybord.emoji.FixBugViewpager;

/**
 * Binding of ui_item_main_emoji: the pages of one emoji set and their page dots.
 */
public abstract class UiItemMainEmojiBinding extends ViewDataBinding {
  /**
   * Found by id indicator and assigned once in the constructor.
   */
  @NonNull
  public final CircleIndicator indicator;

  /**
   * Found by id vp_emjio and assigned once in the constructor.
   */
  @NonNull
  public final FixBugViewpager vpEmjio;

  /**
   * Views arrive in slot order, indicator then vpEmjio; local field count is 0.
   */
  protected UiItemMainEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, FixBugViewpager vpEmjio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpEmjio = vpEmjio;
  }

  @NonNull
  public static UiItemMainEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemMainEmojiBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the view comes back detached.
    return (UiItemMainEmojiBinding)inflateInternal(inflater, R.layout.ui_item_main_emoji, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMainEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, with attachToRoot false, supplies only layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemMainEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiItemMainEmojiBinding)inflateInternal(inflater, R.layout.ui_item_main_emoji, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiItemMainEmojiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ui_item_main_emoji instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemMainEmojiBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiItemMainEmojiBinding)bind(bindingComponent, view, R.layout.ui_item_main_emoji);
  }
}
