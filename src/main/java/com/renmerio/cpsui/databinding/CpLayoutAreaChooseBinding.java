package com.renmerio.cpsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;

/**
 * Binding for cp_layout_area_choose, which holds only the llCon container.
 */
public abstract class CpLayoutAreaChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCon;

  /**
   * Only stores the view it is given.
   */
  protected CpLayoutAreaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCon = llCon;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static CpLayoutAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_layout_area_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CpLayoutAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<CpLayoutAreaChooseBinding>inflateInternal(inflater, R.layout.cp_layout_area_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent apply to the root view.
   */
  @NonNull
  public static CpLayoutAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_layout_area_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CpLayoutAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpLayoutAreaChooseBinding>inflateInternal(inflater, R.layout.cp_layout_area_choose, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CpLayoutAreaChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CpLayoutAreaChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cp_layout_area_choose. The cast assumes that layout id
    // maps to this class.
    return (CpLayoutAreaChooseBinding)bind(component, view, R.layout.cp_layout_area_choose);
  }
}
