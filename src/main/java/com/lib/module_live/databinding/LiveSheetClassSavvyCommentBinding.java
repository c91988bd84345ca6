/*
 * Gives typed access to the fifteen views of live_sheet_class_savvy_comment: an EditText, an
 * ImageView, three LinearLayouts, two RadioButtons, a RadioGroup, a RecyclerView, a
 * CpsSmartRefreshLayout and five TextViews. It declares no bindable variables, so callers drive
 * all of these views themselves. The inflate overloads create the layout through ViewDataBinding
 * and return the concrete subclass. bind wraps a view that is already inflated from the same
 * layout.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lib.module_live.R;

public abstract class LiveSheetClassSavvyCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llBottomInput;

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
  public final TextView tvBottomCommitInput;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvEditBg;

  @NonNull
  public final TextView tvInput;

  /**
   * Each argument is stored once in its final field, so callers may keep these references for the
   * binding's lifetime. _localFieldCount tells the base class how many observable fields to track.
   */
  protected LiveSheetClassSavvyCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, ImageView imageDismiss, LinearLayout llBottomEdit,
      LinearLayout llBottomInput, LinearLayout llRoot, RadioButton rbDefault, RadioButton rbTime,
      RecyclerView recyclerComment, RadioGroup rgSavvy, CpsSmartRefreshLayout smartSavvy,
      TextView tvBottomCommit, TextView tvBottomCommitInput, TextView tvCommentNumber,
      TextView tvEditBg, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imageDismiss = imageDismiss;
    this.llBottomEdit = llBottomEdit;
    this.llBottomInput = llBottomInput;
    this.llRoot = llRoot;
    this.rbDefault = rbDefault;
    this.rbTime = rbTime;
    this.recyclerComment = recyclerComment;
    this.rgSavvy = rgSavvy;
    this.smartSavvy = smartSavvy;
    this.tvBottomCommit = tvBottomCommit;
    this.tvBottomCommitInput = tvBottomCommitInput;
    this.tvCommentNumber = tvCommentNumber;
    this.tvEditBg = tvEditBg;
    this.tvInput = tvInput;
  }

  @NonNull
  public static LiveSheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters. component may be null.
    return ViewDataBinding.<LiveSheetClassSavvyCommentBinding>inflateInternal(inflater, R.layout.live_sheet_class_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LiveSheetClassSavvyCommentBinding>inflateInternal(inflater, R.layout.live_sheet_class_savvy_comment, null, false, component);
  }

  public static LiveSheetClassSavvyCommentBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for the already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSheetClassSavvyCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from live_sheet_class_savvy_comment.
    return (LiveSheetClassSavvyCommentBinding)bind(component, view, R.layout.live_sheet_class_savvy_comment);
  }
}
