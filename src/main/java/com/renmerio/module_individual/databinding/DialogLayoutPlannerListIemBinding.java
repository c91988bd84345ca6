/*
 * Gives typed access to the dialog_layout_planner_list_iem layout: eleven public final view fields
 * set once in the constructor, plus static inflate and bind methods. Besides the head image, name,
 * level, point and description views, the tag flexbox and the confirm button, it exposes two plain
 * View lines, a ShadowLayout background container and a service-mark text. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * call ViewDataBinding.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class DialogLayoutPlannerListIemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific API is available on it without a cast.
   */
  @NonNull
  public final View apBottomLine;
  @NonNull
  public final TextView apConfirmBtn;
  /**
   * ShadowLayout comes from the shared common widget module, not from the Android SDK.
   */
  @NonNull
  public final ShadowLayout apPlannerItemBgLy;
  @NonNull
  public final TextView apPlannerListItemServiceMark;
  @NonNull
  public final View apTopLine;
  @NonNull
  public final ImageView dialogPlannerHeadImg;
  /**
   * ImageView rather than TextView, unlike the name and point fields beside it.
   */
  @NonNull
  public final ImageView dialogPlannerLevel;
  @NonNull
  public final TextView dialogPlannerName;
  @NonNull
  public final TextView dialogPlannerPoint;
  @NonNull
  public final FlexboxLayout flTags;
  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters follow alphabetical field order; the subclass fills them from slots 3, 11, 4, 2, 1,
   * 5, 7, 6, 8, 10 and 9.
   */
  protected DialogLayoutPlannerListIemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View apBottomLine, TextView apConfirmBtn,
      ShadowLayout apPlannerItemBgLy, TextView apPlannerListItemServiceMark, View apTopLine,
      ImageView dialogPlannerHeadImg, ImageView dialogPlannerLevel, TextView dialogPlannerName,
      TextView dialogPlannerPoint, FlexboxLayout flTags, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apBottomLine = apBottomLine;
    this.apConfirmBtn = apConfirmBtn;
    this.apPlannerItemBgLy = apPlannerItemBgLy;
    this.apPlannerListItemServiceMark = apPlannerListItemServiceMark;
    this.apTopLine = apTopLine;
    this.dialogPlannerHeadImg = dialogPlannerHeadImg;
    this.dialogPlannerLevel = dialogPlannerLevel;
    this.dialogPlannerName = dialogPlannerName;
    this.dialogPlannerPoint = dialogPlannerPoint;
    this.flTags = flTags;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogLayoutPlannerListIemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPlannerListIemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogLayoutPlannerListIemBinding>inflateInternal(inflater, R.layout.dialog_layout_planner_list_iem, null, false, bindingComponent);
  }

  @NonNull
  public static DialogLayoutPlannerListIemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPlannerListIemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a container as root with attachToRoot false gives the view that container's layout
    // params while leaving attaching to the caller.
    return ViewDataBinding.<DialogLayoutPlannerListIemBinding>inflateInternal(inflater, R.layout.dialog_layout_planner_list_iem, root, attachToRoot, bindingComponent);
  }

  public static DialogLayoutPlannerListIemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutPlannerListIemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this layout.
    return (DialogLayoutPlannerListIemBinding)bind(bindingComponent, view, R.layout.dialog_layout_planner_list_iem);
  }
}
