/*
 * Abstract binding for ac_intelligent_tools holding typed references to a back image, a
 * RecyclerView and a CpsSmartRefreshLayout. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the views by id and supplies them to the protected constructor.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_v2_home.R;

/**
 * View references for ac_intelligent_tools (normally generated).
 */
public abstract class AcIntelligentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerTools;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the Impl passes
   * 0.
   */
  protected AcIntelligentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      RecyclerView recyclerTools,
      CpsSmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recyclerTools = recyclerTools;
    this.smart = smart;
  }

  @NonNull
  public static AcIntelligentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcIntelligentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcIntelligentToolsBinding>inflateInternal(inflater, R.layout.ac_intelligent_tools, root, attachToRoot, component);
  }

  @NonNull
  public static AcIntelligentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcIntelligentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AcIntelligentToolsBinding>inflateInternal(inflater, R.layout.ac_intelligent_tools, null, false, component);
  }

  public static AcIntelligentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcIntelligentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class creates for this view and layout id.
    return (AcIntelligentToolsBinding)bind(component, view, R.layout.ac_intelligent_tools);
  }
}

