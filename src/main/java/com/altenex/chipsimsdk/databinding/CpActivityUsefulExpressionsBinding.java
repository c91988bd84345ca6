/*
 * Gives typed access to the title bar, the expressions RecyclerView and the CpsSmartRefreshLayout
 * of the cp_activity_useful_expressions layout. The static inflate and bind overloads all route to
 * ViewDataBinding helpers with that one layout resource. The two-argument and four-argument forms
 * differ only in whether the caller supplies a DataBindingComponent or takes the default one. The
 * object handed back is always a concrete subclass of this abstract class.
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

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.altenex.chipsimsdk.R;

public abstract class CpActivityUsefulExpressionsBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvExpressions;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored once in final fields.
   */
  protected CpActivityUsefulExpressionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvExpressions,
      CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvExpressions = rvExpressions;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CpActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true cannot attach anything; only a non-null root gives the
    // inflated view a parent and its layout parameters.
    return ViewDataBinding.<CpActivityUsefulExpressionsBinding>inflateInternal(inflater, R.layout.cp_activity_useful_expressions, root, attachToRoot, component);
  }

  @NonNull
  public static CpActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller still has to place binding.getRoot() in a view
    // hierarchy.
    return ViewDataBinding.<CpActivityUsefulExpressionsBinding>inflateInternal(inflater, R.layout.cp_activity_useful_expressions, null, false, component);
  }

  public static CpActivityUsefulExpressionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpActivityUsefulExpressionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // View must be the root of an inflated cp_activity_useful_expressions layout, or the binding
    // returned cannot be cast to this type.
    return (CpActivityUsefulExpressionsBinding)bind(component, view, R.layout.cp_activity_useful_expressions);
  }
}
