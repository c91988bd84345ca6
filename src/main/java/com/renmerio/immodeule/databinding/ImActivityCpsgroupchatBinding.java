/*
 * Gives typed access to the views of the im_activity_cpsgroupchat layout: a title bar, a divider
 * view, a refresh layout and a RecyclerView. The static inflate overloads create the view tree
 * from that layout. The bind overloads wrap a tree that was already inflated. Both hand off to
 * ViewDataBinding, which builds the concrete subclass whose constructor fills the four final view
 * fields once.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.immodeule.R;

public abstract class ImActivityCpsgroupchatBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvGroupchat;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  @NonNull
  public final View viewLine;

  /**
   * Protected, so it is reached through a subclass constructor that has already resolved each view
   * from the inflated tree. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ImActivityCpsgroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, RecyclerView rvGroupchat, CpsSmartRefreshLayout smartLayout,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvGroupchat = rvGroupchat;
    this.smartLayout = smartLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ImActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ImActivityCpsgroupchatBinding>inflateInternal(inflater, R.layout.im_activity_cpsgroupchat, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ImActivityCpsgroupchatBinding>inflateInternal(inflater, R.layout.im_activity_cpsgroupchat, null, false, component);
  }

  public static ImActivityCpsgroupchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityCpsgroupchatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of a tree inflated from
    // im_activity_cpsgroupchat.
    return (ImActivityCpsgroupchatBinding)bind(component, view, R.layout.im_activity_cpsgroupchat);
  }
}
