/*
 * Holds typed, non-null references to the nine views of the ac_pj_dialog_layout layout and offers
 * the static ways to inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The runtime then builds the concrete subclass, which maps the view tree
 * and hands the views to the protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.renmerio.module_individual.R;

public abstract class AcPjDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView acTitle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout dialogPjEmoLy;

  /**
   * Typed as MaxHeightRecyclerView, so the subclass has to cast that slot to this widget and not
   * to a plain RecyclerView.
   */
  @NonNull
  public final MaxHeightRecyclerView dialogPjTagList;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView mAcCommitBtn;

  @NonNull
  public final ConstraintLayout mImDialogBottomLy;

  @NonNull
  public final View mImDialogTopView;

  @NonNull
  public final TextView tvEvCount;

  /**
   * The view parameters follow the field order, and a subclass has to pass each view in its
   * matching position; acTitle, mAcCommitBtn and tvEvCount are all TextViews, so swapping two of
   * them would still compile but would bind the wrong view.
   */
  protected AcPjDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acTitle, ImageView dialogClose, LinearLayout dialogPjEmoLy,
      MaxHeightRecyclerView dialogPjTagList, EditText etReason, TextView mAcCommitBtn,
      ConstraintLayout mImDialogBottomLy, View mImDialogTopView, TextView tvEvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTitle = acTitle;
    this.dialogClose = dialogClose;
    this.dialogPjEmoLy = dialogPjEmoLy;
    this.dialogPjTagList = dialogPjTagList;
    this.etReason = etReason;
    this.mAcCommitBtn = mAcCommitBtn;
    this.mImDialogBottomLy = mImDialogBottomLy;
    this.mImDialogTopView = mImDialogTopView;
    this.tvEvCount = tvEvCount;
  }

  @NonNull
  public static AcPjDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or is only
    // measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPjDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own binding component in place of the default.
    return ViewDataBinding.<AcPjDialogLayoutBinding>inflateInternal(inflater, R.layout.ac_pj_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcPjDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPjDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater does not apply the layout params declared on the layout's
    // root element.
    return ViewDataBinding.<AcPjDialogLayoutBinding>inflateInternal(inflater, R.layout.ac_pj_dialog_layout, null, false, component);
  }

  public static AcPjDialogLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPjDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an ac_pj_dialog_layout inflation.
    return (AcPjDialogLayoutBinding)bind(component, view, R.layout.ac_pj_dialog_layout);
  }
}
