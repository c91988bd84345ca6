package com.renmerio.cpsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.R;

/**
 * Binding for cp_base_layout_form_labs2, holding its eight views. rlCon is the layout root.
 */
public abstract class CpBaseLayoutFormLabs2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final RecyclerView rvLabs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given. Subclasses must pass them in the parameter order, as each
   * one is cast by position.
   */
  protected CpBaseLayoutFormLabs2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivHead, ImageView ivIcon, LinearLayout rlCon,
      RecyclerView rvLabs, TextView tvContent, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.rlCon = rlCon;
    this.rvLabs = rvLabs;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static CpBaseLayoutFormLabs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_base_layout_form_labs2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CpBaseLayoutFormLabs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<CpBaseLayoutFormLabs2Binding>inflateInternal(inflater, R.layout.cp_base_layout_form_labs2, root, attachToRoot, component);
  }

  @NonNull
  public static CpBaseLayoutFormLabs2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_base_layout_form_labs2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CpBaseLayoutFormLabs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpBaseLayoutFormLabs2Binding>inflateInternal(inflater, R.layout.cp_base_layout_form_labs2, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CpBaseLayoutFormLabs2Binding bind(@NonNull View view) {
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
  public static CpBaseLayoutFormLabs2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cp_base_layout_form_labs2. The cast assumes that layout
    // id maps to this class.
    return (CpBaseLayoutFormLabs2Binding)bind(component, view, R.layout.cp_base_layout_form_labs2);
  }
}
