/*
 * Gives typed access to the ac_pj_dialog_layout_1 layout, exposing eight views: title and count
 * TextViews, a close ImageView, a LinearLayout, a RecyclerView, an EditText, a TextView named
 * mAcCommitBtn and a plain top View. The constructor parameters follow the field names in
 * alphabetical order, so a subclass must pass the views in that order. Static inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout id, bind wraps an already inflated view,
 * and overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;

public abstract class AcPjDialogLayout1Binding extends ViewDataBinding {
  @NonNull
  public final TextView acTitle;

  @NonNull
  public final ImageView dialogClose;

  /**
   * A LinearLayout, so views placed in it are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout dialogPjEmoLy;

  /**
   * A RecyclerView, which shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView dialogPjTagList;

  /**
   * The only editable view; read its text from here.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView mAcCommitBtn;

  /**
   * A plain View with no text or children.
   */
  @NonNull
  public final View mImDialogTopView;

  @NonNull
  public final TextView tvEvCount;

  protected AcPjDialogLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acTitle, ImageView dialogClose, LinearLayout dialogPjEmoLy,
      RecyclerView dialogPjTagList, EditText etReason, TextView mAcCommitBtn,
      View mImDialogTopView, TextView tvEvCount) {
    // The superclass keeps the root and component, and _localFieldCount sets how many observables
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acTitle = acTitle;
    this.dialogClose = dialogClose;
    this.dialogPjEmoLy = dialogPjEmoLy;
    this.dialogPjTagList = dialogPjTagList;
    this.etReason = etReason;
    this.mAcCommitBtn = mAcCommitBtn;
    this.mImDialogTopView = mImDialogTopView;
    // All eight fields are final and set only here.
    this.tvEvCount = tvEvCount;
  }

  @NonNull
  public static AcPjDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPjDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends its layout params.
    return ViewDataBinding.<AcPjDialogLayout1Binding>inflateInternal(inflater, R.layout.ac_pj_dialog_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static AcPjDialogLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPjDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<AcPjDialogLayout1Binding>inflateInternal(inflater, R.layout.ac_pj_dialog_layout_1, null, false, component);
  }

  public static AcPjDialogLayout1Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPjDialogLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_pj_dialog_layout_1.
    return (AcPjDialogLayout1Binding)bind(component, view, R.layout.ac_pj_dialog_layout_1);
  }
}
