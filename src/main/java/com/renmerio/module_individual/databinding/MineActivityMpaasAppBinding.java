/*
 * Abstract data-binding class for mine_activity_mpaas_app that holds a DggTitleBar and a
 * RecyclerView. Its static inflate and bind methods pass the layout id to ViewDataBinding helpers,
 * which create the concrete subclass. Overloads lacking a component argument supply
 * DataBindingUtil's default, and the deprecated ones take one from the caller.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

public abstract class MineActivityMpaasAppBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views it has already located. Both are final, so they stay fixed for the
   * binding's life.
   */
  protected MineActivityMpaasAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MineActivityMpaasAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMpaasAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater unchanged, so true with a parent adds the inflated
    // root to it.
    return ViewDataBinding.<MineActivityMpaasAppBinding>inflateInternal(inflater, R.layout.mine_activity_mpaas_app, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMpaasAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMpaasAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached with no parent, so the caller must add the root to a view tree.
    return ViewDataBinding.<MineActivityMpaasAppBinding>inflateInternal(inflater, R.layout.mine_activity_mpaas_app, null, false, component);
  }

  public static MineActivityMpaasAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMpaasAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class. The cast assumes that class extends this
    // one.
    return (MineActivityMpaasAppBinding)bind(component, view, R.layout.mine_activity_mpaas_app);
  }
}
