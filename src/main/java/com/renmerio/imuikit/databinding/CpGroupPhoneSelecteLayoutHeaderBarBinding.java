/*
 * Typed binding for cp_group_phone_selecte_layout_header_bar that exposes the seven header-bar
 * views. It has the same shape as the plain header-bar binding, except that fivLeft is a plain
 * ImageView rather than a FontIconView. The concrete subclass passes the located views to the
 * protected constructor. Every inflate or bind overload resolves to the library's inflateInternal
 * or bind with this layout's id, taking DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package com.renmerio.imuikit.databinding;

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

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;

public abstract class CpGroupPhoneSelecteLayoutHeaderBarBinding extends ViewDataBinding {
  /**
   * Declared as ImageView; the subclass casts slot 3 to this type.
   */
  @NonNull
  public final ImageView fivLeft;

  @NonNull
  public final FontIconView fivRight;

  @NonNull
  public final LinearLayout flLeft;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ActionSafeView topBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Parameter order is alphabetical by field name and must stay aligned with the subclass's super
   * call, which fills it from slots in a different order.
   */
  protected CpGroupPhoneSelecteLayoutHeaderBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fivLeft, FontIconView fivRight, LinearLayout flLeft,
      LinearLayout titleView, ActionSafeView topBar, TextView tvRight, TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivLeft = fivLeft;
    this.fivRight = fivRight;
    this.flLeft = flLeft;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.tvTitleBarName = tvTitleBarName;
  }

  @NonNull
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpGroupPhoneSelecteLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_group_phone_selecte_layout_header_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CpGroupPhoneSelecteLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_group_phone_selecte_layout_header_bar, null, false, component);
  }

  @NonNull
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneSelecteLayoutHeaderBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from cp_group_phone_selecte_layout_header_bar.
    return (CpGroupPhoneSelecteLayoutHeaderBarBinding)bind(component, view, R.layout.cp_group_phone_selecte_layout_header_bar);
  }
}
