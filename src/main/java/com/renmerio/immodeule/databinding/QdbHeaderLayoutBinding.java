/*
 * Typed handle to a header layout with a right-side call container, a centre title and one untyped
 * model variable. The subclass stores the model and schedules a rebind in setModel. The static
 * methods inflate or bind this layout with the default binding component.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of qdb_header_layout (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class QdbHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRightCall;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Holds the value last passed to setModel, or null before any call; executeBindings does not
   * read it.
   */
  @Nullable
  protected Object mModel;

  protected QdbHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flRightCall, TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRightCall = flRightCall;
    this.tvCenterTitle = tvCenterTitle;
  }

  /**
   * Also reached through setVariable when the id is BR.model.
   */
  public abstract void setModel(@Nullable Object model);

  @NonNull
  public static QdbHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QdbHeaderLayoutBinding>inflateInternal(inflater, R.layout.qdb_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QdbHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QdbHeaderLayoutBinding>inflateInternal(inflater, R.layout.qdb_header_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QdbHeaderLayoutBinding bind(@NonNull View view) {
    return (QdbHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qdb_header_layout);
  }
}
