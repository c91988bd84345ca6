/*
 * Exposes the title bar, a RecyclerView and the refresh layout of the
 * im_activity_annotation_manager layout. It creates bindings either by inflating that layout
 * through ViewDataBinding.inflateInternal or by binding an existing view through
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ImActivityAnnotationManagerBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvAnnotationManager;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * Receives the three views from the subclass in alphabetical parameter order, and keeps each one
   * in a final field.
   */
  protected ImActivityAnnotationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvAnnotationManager,
      CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvAnnotationManager = rvAnnotationManager;
    this.smartLayout = smartLayout;
  }

  /**
   * Adds the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ImActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the parent-based overloads. The fixed layout id determines the returned
   * type.
   */
  @NonNull
  @Deprecated
  public static ImActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationManagerBinding>inflateInternal(inflater, R.layout.im_activity_annotation_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ImActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAnnotationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationManagerBinding>inflateInternal(inflater, R.layout.im_activity_annotation_manager, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ImActivityAnnotationManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from im_activity_annotation_manager.
   */
  @Deprecated
  public static ImActivityAnnotationManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImActivityAnnotationManagerBinding)bind(component, view, R.layout.im_activity_annotation_manager);
  }
}
