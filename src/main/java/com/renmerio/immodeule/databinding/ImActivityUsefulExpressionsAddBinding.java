/*
 * Typed handle to the layout for adding a useful expression: a title bar, a text input and a
 * notice label. All three are final and set once in the constructor. The static inflate and bind
 * methods use the default binding component and return the concrete subclass for this layout.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_useful_expressions_add (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityUsefulExpressionsAddBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView tvNotice;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The views arrive
   * in the same order as the subclass's slots 1 to 3.
   */
  protected ImActivityUsefulExpressionsAddBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, EditText edInput, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.edInput = edInput;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ImActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is also added under root.
    return ViewDataBinding.<ImActivityUsefulExpressionsAddBinding>inflateInternal(inflater, R.layout.im_activity_useful_expressions_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<ImActivityUsefulExpressionsAddBinding>inflateInternal(inflater, R.layout.im_activity_useful_expressions_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityUsefulExpressionsAddBinding bind(@NonNull View view) {
    return (ImActivityUsefulExpressionsAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_useful_expressions_add);
  }
}
