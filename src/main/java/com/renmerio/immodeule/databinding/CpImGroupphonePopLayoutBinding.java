/*
 * Exposes the popup layout's person list and its two text views, tvCancle and tvSure, as final
 * fields set once through the protected constructor. The static inflate methods and bind hand this
 * layout's id and the default binding component to ViewDataBinding, which returns the concrete
 * subclass that looked the views up.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_groupphone_pop_layout (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpImGroupphonePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * The three views must come in this order; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected CpImGroupphonePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPerson, TextView tvCancle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPerson = rvPerson;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @NonNull
  public static CpImGroupphonePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CpImGroupphonePopLayoutBinding>inflateInternal(inflater, R.layout.cp_im_groupphone_pop_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpImGroupphonePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CpImGroupphonePopLayoutBinding>inflateInternal(inflater, R.layout.cp_im_groupphone_pop_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpImGroupphonePopLayoutBinding bind(@NonNull View view) {
    // The view must come from cp_im_groupphone_pop_layout; the result is cast to this type.
    return (CpImGroupphonePopLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_im_groupphone_pop_layout);
  }
}
