/*
 * Typed view holder for the bottom sheet detail layout. It exposes as final fields its title and
 * bottom rows, the title text, the confirm and turn-down text buttons, the tab row, the back image
 * and a frame container. No bindable variables or listeners are declared, so any click handling
 * must come from code that reads these fields. Instances come only from the static inflate and
 * bind methods, which resolve to the library's inflateInternal or bind with the bottom sheet
 * detail layout id.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class ActivityBottomSheetDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView btnConfirmSheet;

  @NonNull
  public final TextView btnSheetTurnDown;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final FrameLayout pdfFrame;

  @NonNull
  public final LinearLayout titleRoot;

  /**
   * Each view reference arrives already located and is stored once; the fields are final, so a
   * binding never points at a different view.
   */
  protected ActivityBottomSheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomRoot, TextView bottomSheetTitle,
      TextView btnConfirmSheet, TextView btnSheetTurnDown, RelativeLayout orderTabRoot,
      ImageView pageBack, FrameLayout pdfFrame, LinearLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRoot = bottomRoot;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnConfirmSheet = btnConfirmSheet;
    this.btnSheetTurnDown = btnSheetTurnDown;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
    this.pdfFrame = pdfFrame;
    this.titleRoot = titleRoot;
  }

  @NonNull
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the root is attached to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomSheetDetailBinding>inflateInternal(inflater, R.layout.activity_bottom_sheet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the caller must add the returned root view to a window or
    // container.
    return ViewDataBinding.<ActivityBottomSheetDetailBinding>inflateInternal(inflater, R.layout.activity_bottom_sheet_detail, null, false, component);
  }

  public static ActivityBottomSheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomSheetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the bottom sheet detail layout.
    return (ActivityBottomSheetDetailBinding)bind(component, view, R.layout.activity_bottom_sheet_detail);
  }
}
