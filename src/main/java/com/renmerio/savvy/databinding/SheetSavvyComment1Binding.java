/*
 * Binds the sheet_savvy_comment_1 layout. It exposes typed references to the dismiss icon, the
 * sort radio group with its default and time buttons, the comment count text, the refresh layout,
 * the comment list, and the bottom input bar with its commit text. No data variables are declared,
 * so the binding serves purely as a view holder. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.sheet_savvy_comment_1. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

/**
 * Abstract holder; instances come through the static inflate and bind factories below.
 */
public abstract class SheetSavvyComment1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RadioGroup rgSavvy;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvy;

  @NonNull
  public final TextView tvBottomCommit;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvEditBg;

  @NonNull
  public final TextView tvInput;

  /**
   * Receives views that the subclass has already located and keeps them in final fields.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected SheetSavvyComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDismiss, LinearLayout llBottomEdit, LinearLayout llRoot,
      RadioButton rbDefault, RadioButton rbTime, RecyclerView recyclerComment, RadioGroup rgSavvy,
      CpsSmartRefreshLayout smartSavvy, TextView tvBottomCommit, TextView tvCommentNumber,
      TextView tvEditBg, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDismiss = imageDismiss;
    this.llBottomEdit = llBottomEdit;
    this.llRoot = llRoot;
    this.rbDefault = rbDefault;
    this.rbTime = rbTime;
    this.recyclerComment = recyclerComment;
    this.rgSavvy = rgSavvy;
    this.smartSavvy = smartSavvy;
    this.tvBottomCommit = tvBottomCommit;
    this.tvCommentNumber = tvCommentNumber;
    this.tvEditBg = tvEditBg;
    this.tvInput = tvInput;
  }

  @NonNull
  public static SheetSavvyComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches inflation done through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetSavvyComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; otherwise root is used only for
    // layout params.
    return ViewDataBinding.<SheetSavvyComment1Binding>inflateInternal(inflater, R.layout.sheet_savvy_comment_1, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSavvyComment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetSavvyComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views stay detached until the caller adds the binding's root view
    // somewhere.
    return ViewDataBinding.<SheetSavvyComment1Binding>inflateInternal(inflater, R.layout.sheet_savvy_comment_1, null, false, component);
  }

  public static SheetSavvyComment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  public static SheetSavvyComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sheet_savvy_comment_1. The base bind matches it
    // against that layout, and the cast narrows the type.
    return (SheetSavvyComment1Binding)bind(component, view, R.layout.sheet_savvy_comment_1);
  }
}
