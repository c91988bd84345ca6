/*
 * Abstract data binding for item_feature_child_select_tv_style: one TextView plus a bindable
 * FeatureArrayBean that feeds it. Callers set the bean through setFilterBean, which the subclass
 * implements, while getFilterBean just returns the stored reference. The inflate and bind statics
 * route to ViewDataBinding with the layout id and use the default component when none is given.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.FeatureArrayBean;

public abstract class ItemFeatureChildSelectTvStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  /**
   * Stored here so that getFilterBean works without help from the subclass. Only setFilterBean
   * should write it, because that is the path that marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected FeatureArrayBean mFilterBean;

  protected ItemFeatureChildSelectTvStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  /**
   * Implementations store the bean and request a rebind. Null is accepted, and then no name is
   * shown.
   */
  public abstract void setFilterBean(@Nullable FeatureArrayBean filterBean);

  @Nullable
  public FeatureArrayBean getFilterBean() {
    return mFilterBean;
  }

  @NonNull
  public static ItemFeatureChildSelectTvStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureChildSelectTvStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding with no bean set yet, so the first pass binds a null name until
    // setFilterBean is called.
    return ViewDataBinding.<ItemFeatureChildSelectTvStyleBinding>inflateInternal(inflater, R.layout.item_feature_child_select_tv_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureChildSelectTvStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureChildSelectTvStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not created until the view is
    // added to one.
    return ViewDataBinding.<ItemFeatureChildSelectTvStyleBinding>inflateInternal(inflater, R.layout.item_feature_child_select_tv_style, null, false, component);
  }

  public static ItemFeatureChildSelectTvStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureChildSelectTvStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new tree.
    return (ItemFeatureChildSelectTvStyleBinding)bind(component, view, R.layout.item_feature_child_select_tv_style);
  }
}
