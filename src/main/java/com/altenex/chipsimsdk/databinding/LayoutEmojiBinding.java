/*
 * Abstract base for the binding of layout_emoji: it holds final references to six views and the
 * nullable ClickHandler variable, and offers static factories that inflate the layout or bind an
 * already inflated view. The factories delegate to ViewDataBinding, which creates the concrete
 * subclass. setEmojiHandler is abstract, so the subclass decides how the handler reaches the
 * views.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altenex.chipsimsdk.R;

public abstract class LayoutEmojiBinding extends ViewDataBinding {
  @Bindable
  protected com.altenex.chipsimsdk.widgets.keybord.ClickHandler mEmojiHandler;
  public final LinearLayout llEmoji;
  public final RelativeLayout rlDef;
  public final RelativeLayout rlGgw;
  public final RecyclerView rvManager;
  public final TextView tvSend;
  public final ViewPager vpEmjioMain;
  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected LayoutEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmoji, RelativeLayout rlDef, RelativeLayout rlGgw, RecyclerView rvManager,
      TextView tvSend, ViewPager vpEmjioMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmoji = llEmoji;
    this.rlDef = rlDef;
    this.rlGgw = rlGgw;
    this.rvManager = rvManager;
    this.tvSend = tvSend;
    this.vpEmjioMain = vpEmjioMain;
  }
  public abstract void setEmojiHandler(@Nullable com.altenex.chipsimsdk.widgets.keybord.ClickHandler EmojiHandler);
  @Nullable
  public com.altenex.chipsimsdk.widgets.keybord.ClickHandler getEmojiHandler() {
    return mEmojiHandler;
  }
  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component, and the overloads
    // that take a component are deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, parent supplies layout params for the root, and attachToParent
    // decides whether the root is added to parent.
    return ViewDataBinding.<LayoutEmojiBinding>inflateInternal(inflater, R.layout.layout_emoji, parent, attachToParent, component);
  }
  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<LayoutEmojiBinding>inflateInternal(inflater, R.layout.layout_emoji, null, false, component);
  }
  @NonNull
  public static LayoutEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast relies on
    // view being the root of a layout_emoji inflation.
    return (LayoutEmojiBinding)bind(component, view, R.layout.layout_emoji);
  }
}
