package com.altenex.chipsimsdk.databinding;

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
import com.altenex.chipsimsdk.R;

/**
 * Three non-null views from cp_activity_annotation_manager: the title bar, the annotation list and
 * its refresh layout.
 */
public abstract class CpActivityAnnotationManagerBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvAnnotationManager;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * The subclass must pass the title bar, list and refresh layout in this order.
   */
  protected CpActivityAnnotationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvAnnotationManager,
      CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvAnnotationManager = rvAnnotationManager;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CpActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the view goes into root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every Object-component inflate resolves to cp_activity_annotation_manager here.
    return ViewDataBinding.<CpActivityAnnotationManagerBinding>inflateInternal(inflater, R.layout.cp_activity_annotation_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CpActivityAnnotationManagerBinding>inflateInternal(inflater, R.layout.cp_activity_annotation_manager, null, false, bindingComponent);
  }

  public static CpActivityAnnotationManagerBinding bind(@NonNull View view) {
    // Binds with the default component; pass only a root view of cp_activity_annotation_manager.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @Deprecated
  public static CpActivityAnnotationManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being inflated from cp_activity_annotation_manager.
    return (CpActivityAnnotationManagerBinding)bind(bindingComponent, view, R.layout.cp_activity_annotation_manager);
  }
}
