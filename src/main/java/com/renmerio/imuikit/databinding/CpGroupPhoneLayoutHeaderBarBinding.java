/*
 * Typed binding for cp_group_phone_layout_header_bar that exposes the seven views of a header bar:
 * two FontIconViews, two LinearLayouts, an ActionSafeView and two TextViews. The protected
 * constructor receives them already located by the concrete subclass. Each inflate or bind
 * overload resolves to the library's inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;

public abstract class CpGroupPhoneLayoutHeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivLeft;

  @NonNull
  public final FontIconView fivRight;

  @NonNull
  public final LinearLayout flLeft;

  /**
   * titleView is the layout's root view; the other fields are children found by id.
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
   * Parameters arrive in alphabetical field order, which differs from the view slot order the
   * subclass uses, so a change here must be matched in its super call.
   */
  protected CpGroupPhoneLayoutHeaderBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView fivLeft, FontIconView fivRight, LinearLayout flLeft,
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
  public static CpGroupPhoneLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpGroupPhoneLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_group_phone_layout_header_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CpGroupPhoneLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<CpGroupPhoneLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_group_phone_layout_header_bar, null, false, component);
  }

  @NonNull
  public static CpGroupPhoneLayoutHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpGroupPhoneLayoutHeaderBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from cp_group_phone_layout_header_bar for this cast to hold.
    return (CpGroupPhoneLayoutHeaderBarBinding)bind(component, view, R.layout.cp_group_phone_layout_header_bar);
  }
}
