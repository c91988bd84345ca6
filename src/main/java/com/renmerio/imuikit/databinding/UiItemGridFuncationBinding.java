/*
 * Gives typed access to the three id-carrying views of ui_item_grid_funcation: fvIcon, rlCon and
 * tvTitle. Static factories create or attach the binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and each ends in a ViewDataBinding helper with
 * R.layout.ui_item_grid_funcation whose result is cast to this type. The binding has no variables,
 * so its views receive content only through these fields.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;

/**
 * Binding of ui_item_grid_funcation, one cell of the function grid: an icon glyph and its name.
 */
public abstract class UiItemGridFuncationBinding extends ViewDataBinding {
  /**
   * Looked up from id fv_icon and held for the life of the binding.
   */
  @NonNull
  public final FontIconView fvIcon;

  /**
   * Container view found by id rl_con.
   */
  @NonNull
  public final RelativeLayout rlCon;

  /**
   * Text view found by id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order fvIcon, rlCon, tvTitle, the same order as slots 1 to 3 in the
   * subclass; local field count is 0.
   */
  protected UiItemGridFuncationBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconView fvIcon, RelativeLayout rlCon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvIcon = fvIcon;
    this.rlCon = rlCon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiItemGridFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridFuncationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the cell view is created detached.
    return (UiItemGridFuncationBinding)inflateInternal(inflater, R.layout.ui_item_grid_funcation, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemGridFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiItemGridFuncationBinding)inflateInternal(inflater, R.layout.ui_item_grid_funcation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiItemGridFuncationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ui_item_grid_funcation instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridFuncationBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiItemGridFuncationBinding)bind(bindingComponent, view, R.layout.ui_item_grid_funcation);
  }
}
