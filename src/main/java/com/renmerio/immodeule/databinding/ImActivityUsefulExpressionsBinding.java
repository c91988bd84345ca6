/*
 * Typed handle to the useful expressions list layout: a title bar, a RecyclerView and a
 * SmartRefreshLayout. The fields are final and filled once by the subclass constructor. The static
 * methods inflate or bind this layout with the default binding component.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_useful_expressions (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityUsefulExpressionsBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvExpressions;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The subclass passes the views in this parameter order, with a local field count of 0 because
   * nothing here is observed.
   */
  protected ImActivityUsefulExpressionsBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvExpressions, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvExpressions = rvExpressions;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ImActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding of the inflated layout. When attachToRoot is true, that layout is also
    // added under root.
    return ViewDataBinding.<ImActivityUsefulExpressionsBinding>inflateInternal(inflater, R.layout.im_activity_useful_expressions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityUsefulExpressionsBinding>inflateInternal(inflater, R.layout.im_activity_useful_expressions, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityUsefulExpressionsBinding bind(@NonNull View view) {
    // The view should come from this layout; the result is cast to this abstract type.
    return (ImActivityUsefulExpressionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_useful_expressions);
  }
}
