/*
 * Gives typed access to the fifteen views of the sheet_class_savvy_comment layout and provides
 * static inflate and bind factories for it. Unlike the item bindings, it declares no data
 * variable, so it serves only to hold views. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, and each ends in the base class's inflateInternal or
 * bind with this layout's id. SheetClassSavvyCommentBindingImpl fills the fields by mapping view
 * ids to slots and passing the slots to the constructor.
 */
package com.renmerio.savvy.databinding;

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
import com.renmerio.savvy.R;

public abstract class SheetClassSavvyCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llBottomInput;

  /**
   * Root view of the layout; the Impl takes it from slot 0, the only slot not found through the id
   * table.
   */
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
   * Parameter order is alphabetical by field name rather than layout order, so the Impl passes
   * slots out of sequence; for example, editInput comes first, from slot 13.
   */
  protected SheetClassSavvyCommentBinding(Object _bindingComponent, View _root,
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
  public static SheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet's root to the given parent; false only borrows the parent's
    // layout parameters.
    return ViewDataBinding.<SheetClassSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_class_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetClassSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<SheetClassSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_class_savvy_comment, null, false, component);
  }

  public static SheetClassSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetClassSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind is typed as ViewDataBinding; the view is expected to come from
    // this layout.
    return (SheetClassSavvyCommentBinding)bind(component, view, R.layout.sheet_class_savvy_comment);
  }
}
