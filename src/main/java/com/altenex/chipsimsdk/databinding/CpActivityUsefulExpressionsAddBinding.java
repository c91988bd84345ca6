/*
 * Holds typed references to the title bar, text input and notice label of the
 * cp_activity_useful_expressions_add layout. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Every inflate overload ends in inflateInternal and
 * every bind overload ends in the protected ViewDataBinding bind, both with this same layout
 * resource, so one class always maps to one layout. The class is abstract, so the object returned
 * is always a subclass instance holding these views.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.altenex.chipsimsdk.R;

public abstract class CpActivityUsefulExpressionsAddBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView tvNotice;

  /**
   * The three view fields are final and set only here, so each keeps pointing at the same view for
   * the life of the binding.
   */
  protected CpActivityUsefulExpressionsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, EditText edInput, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.edInput = edInput;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static CpActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent registered with DataBindingUtil, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<CpActivityUsefulExpressionsAddBinding>inflateInternal(inflater, R.layout.cp_activity_useful_expressions_add, root, attachToRoot, component);
  }

  @NonNull
  public static CpActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is returned detached and gets no layout
    // parameters from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<CpActivityUsefulExpressionsAddBinding>inflateInternal(inflater, R.layout.cp_activity_useful_expressions_add, null, false, component);
  }

  public static CpActivityUsefulExpressionsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpActivityUsefulExpressionsAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a cp_activity_useful_expressions_add layout, so
    // the binding built for it is of this type.
    return (CpActivityUsefulExpressionsAddBinding)bind(component, view, R.layout.cp_activity_useful_expressions_add);
  }
}
