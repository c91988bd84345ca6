/*
 * Holds typed references to the comment sheet layout's views: a dismiss image, a radio group and
 * two radio buttons, a refresh layout, a comment RecyclerView, a comment count label and a bottom
 * edit row with input and commit views. The static inflate and bind methods produce instances
 * through ViewDataBinding against R.layout.sheet_savvy_comment. The constructor stores each view
 * once as a final field.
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
 * Abstract, so callers get instances from the static inflate or bind methods, which cast the
 * concrete binding back to this type.
 */
public abstract class SheetSavvyCommentBinding extends ViewDataBinding {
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
   * The leading three arguments go to ViewDataBinding; the twelve views follow in field order and
   * are assigned one to one.
   */
  protected SheetSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the default binding component; passing attachToRoot true adds the inflated tree to root
   * right away.
   */
  @NonNull
  public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed sheet_savvy_comment layout and casts the base result to this type.
    return (SheetSavvyCommentBinding)ViewDataBinding.<SheetSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root has no parent layout params until
    // the caller attaches it.
    return (SheetSavvyCommentBinding)ViewDataBinding.<SheetSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_savvy_comment, null, false, component);
  }

  /**
   * For a view already inflated from sheet_savvy_comment; the default component is filled in
   * before delegating.
   */
  public static SheetSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id, then casts the result.
    return (SheetSavvyCommentBinding)bind(component, view, R.layout.sheet_savvy_comment);
  }
}
