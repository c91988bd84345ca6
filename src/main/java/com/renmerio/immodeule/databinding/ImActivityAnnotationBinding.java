/*
 * Exposes the title bar, the divider view, a refresh layout, three TextViews and two RecyclerViews
 * of the im_activity_annotation layout. Static inflate overloads hand that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.immodeule.databinding;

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
import com.renmerio.immodeule.R;

public abstract class ImActivityAnnotationBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical parameter order, not layout order. The two RecyclerViews share a
   * type, and so do the three TextViews, so only the subclass's argument order keeps rvCustomTag,
   * rvRiskTag and the three text fields from being mixed up.
   */
  protected ImActivityAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false, root only shapes the layout params. With true, the inflated root is
   * added to root.
   */
  @NonNull
  public static ImActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationBinding>inflateInternal(inflater, R.layout.im_activity_annotation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ImActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationBinding>inflateInternal(inflater, R.layout.im_activity_annotation, null, false, component);
  }

  /**
   * For a view that is already inflated, using the default component.
   */
  public static ImActivityAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from im_activity_annotation.
   */
  @Deprecated
  public static ImActivityAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivityAnnotationBinding)bind(component, view, R.layout.im_activity_annotation);
  }
}
