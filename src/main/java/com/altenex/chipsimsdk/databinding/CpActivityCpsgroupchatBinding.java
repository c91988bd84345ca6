/*
 * Declares the three views of one layout as final fields and offers static ways to inflate that
 * layout or bind an existing view to it. Each inflate without a component passes DataBindingUtil's
 * default component to the overload that takes one. That overload inflates the layout id through
 * the base class and casts the result to this type.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;

/**
 * Binding of cp_activity_cpsgroupchat: title bar and the pull-to-refresh list of group chats.
 */
public abstract class CpActivityCpsgroupchatBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvGroupchat;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * Fields are set once here from the views the subclass found; _localFieldCount is the number of
   * observed fields.
   */
  protected CpActivityCpsgroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvGroupchat, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvGroupchat = rvGroupchat;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CpActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout parameters from
    // the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (CpActivityCpsgroupchatBinding)inflateInternal(inflater, R.layout.cp_activity_cpsgroupchat, null, false, bindingComponent);
  }

  @NonNull
  public static CpActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the layout root's parameters are built against it, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityCpsgroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CpActivityCpsgroupchatBinding)inflateInternal(inflater, R.layout.cp_activity_cpsgroupchat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityCpsgroupchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityCpsgroupchatBinding bind(@NonNull View view, Object bindingComponent) {
    // For a view already inflated from this layout. The cast relies on the binding returned for
    // this layout id being of this type.
    return (CpActivityCpsgroupchatBinding)bind(bindingComponent, view, R.layout.cp_activity_cpsgroupchat);
  }
}
