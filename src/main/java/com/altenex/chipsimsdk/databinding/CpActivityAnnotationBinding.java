package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.altenex.chipsimsdk.R;

/**
 * Eight non-null views from cp_activity_annotation, including two lists and a refresh layout. Each
 * id must exist in the layout.
 */
public abstract class CpActivityAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCustomTag;

  @NonNull
  public final RecyclerView rvRiskTag;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCustomTag;

  @NonNull
  public final TextView tvManagerTag;

  @NonNull
  public final TextView tvRiskTag;

  /**
   * Views arrive in this parameter order. The subclass maps them from slot indexes, so parameter
   * position and slot number differ.
   */
  protected CpActivityAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, View line, RecyclerView rvCustomTag, RecyclerView rvRiskTag,
      CpsSmartRefreshLayout smartLayout, TextView tvCustomTag, TextView tvManagerTag,
      TextView tvRiskTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.line = line;
    this.rvCustomTag = rvCustomTag;
    this.rvRiskTag = rvRiskTag;
    this.smartLayout = smartLayout;
    this.tvCustomTag = tvCustomTag;
    this.tvManagerTag = tvManagerTag;
    this.tvRiskTag = tvRiskTag;
  }

  @NonNull
  public static CpActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; root receives the view only when attachToRoot is true.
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
  public static CpActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is always cp_activity_annotation, whichever public inflate was called.
    return ViewDataBinding.<CpActivityAnnotationBinding>inflateInternal(inflater, R.layout.cp_activity_annotation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root still has to be added to a view tree.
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
  public static CpActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CpActivityAnnotationBinding>inflateInternal(inflater, R.layout.cp_activity_annotation, null, false, bindingComponent);
  }

  public static CpActivityAnnotationBinding bind(@NonNull View view) {
    // The view must be the root of cp_activity_annotation, as that is the id bind receives.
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
  public static CpActivityAnnotationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if bind produced a binding for cp_activity_annotation.
    return (CpActivityAnnotationBinding)bind(bindingComponent, view, R.layout.cp_activity_annotation);
  }
}
