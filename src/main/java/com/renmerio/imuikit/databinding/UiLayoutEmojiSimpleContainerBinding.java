/*
 * Gives typed access to the three views of ui_layout_emoji_simple_container: the set bar
 * rvManager, the send text tvSend and the pager vpEmjioMain. It also holds the static factories
 * that inflate or bind the layout. Each factory ends in the library's inflateInternal or bind with
 * this layout id and casts the result. UiLayoutEmojiSimpleContainerBindingImpl fills the fields,
 * and there are no variables to set.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_layout_emoji_simple_container: the emoji sets, their bar and a send button.
 */
public abstract class UiLayoutEmojiSimpleContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManager;

  /**
   * Unlike UiLayoutEmojiContainerBinding, this layout adds tvSend. The binding attaches no
   * listener to it, so its clicks must be wired by whoever holds the binding.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager vpEmjioMain;

  /**
   * The arguments follow the slot order in UiLayoutEmojiSimpleContainerBindingImpl: rvManager 1,
   * tvSend 2, vpEmjioMain 3. The fields are set once here.
   */
  protected UiLayoutEmojiSimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvManager, TextView tvSend, ViewPager vpEmjioMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManager = rvManager;
    this.tvSend = tvSend;
    this.vpEmjioMain = vpEmjioMain;
  }

  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from.
    return (UiLayoutEmojiSimpleContainerBinding)inflateInternal(inflater, R.layout.ui_layout_emoji_simple_container, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The binding's root is still the layout's
    // own view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLayoutEmojiSimpleContainerBinding)inflateInternal(inflater, R.layout.ui_layout_emoji_simple_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutEmojiSimpleContainerBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UiLayoutEmojiSimpleContainerBinding)bind(bindingComponent, view, R.layout.ui_layout_emoji_simple_container);
  }
}
