/*
 * Gives typed access to the more panel: a page indicator, three linear containers, a comment list
 * inside a refresh layout, and a function pager. It also carries one bindable ClickHandler
 * variable. Static factories inflate layout_chat_more or bind an existing view from it, with the
 * default-component overloads forwarding to the deprecated ones. getMoreHandler only returns
 * mMoreHandler, so it reflects a handler only after a concrete subclass's setMoreHandler has
 * written that field.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.altenex.chipsimsdk.widgets.keybord.ClickHandler;

public abstract class LayoutChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  @NonNull
  public final ViewPager vpFunction;

  @Bindable
  protected ClickHandler mMoreHandler;

  /**
   * _localFieldCount is the number of fields the concrete subclass observes. The views arrive
   * already resolved from the root and are kept as given.
   */
  protected LayoutChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, LinearLayout llComment, LinearLayout llFunction,
      LinearLayout llMore, RecyclerView rvComment, CpsSmartRefreshLayout smartLayout,
      ViewPager vpFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llComment = llComment;
    this.llFunction = llFunction;
    this.llMore = llMore;
    this.rvComment = rvComment;
    this.smartLayout = smartLayout;
    this.vpFunction = vpFunction;
  }

  /**
   * Declared abstract, so each concrete binding supplies the storing of the handler and any
   * rebinding that follows. A null handler is allowed.
   */
  public abstract void setMoreHandler(@Nullable ClickHandler moreHandler);

  @Nullable
  public ClickHandler getMoreHandler() {
    // Returns whatever the subclass's setter last stored, or null if it was never set.
    return mMoreHandler;
  }

  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sets layout parameters, and the returned root is left
    // unattached.
    return ViewDataBinding.<LayoutChatMoreBinding>inflateInternal(inflater, R.layout.layout_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new root belongs to no view group until the caller adds it.
    return ViewDataBinding.<LayoutChatMoreBinding>inflateInternal(inflater, R.layout.layout_chat_more, null, false, component);
  }

  public static LayoutChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from layout_chat_more.
    return (LayoutChatMoreBinding)bind(component, view, R.layout.layout_chat_more);
  }
}
