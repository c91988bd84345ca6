/*
 * Wraps the payment-type choice dialog layout. It inflates the layout and keeps its five named
 * views in final fields: the online, offline, guarantee and cancel texts, and the LinearLayout
 * that holds the guarantee option. Both inflate overloads end in bind, which looks each view up in
 * a fixed order and builds an instance only when all five are found. Unlike the dialogs with a web
 * view, the root is not exposed as a named field.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class DialogPayTypeChoseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPayCancelBtn;

  @NonNull
  public final TextView dialogPayGuaranteeBtn;

  @NonNull
  public final LinearLayout dialogPayGuaranteeLy;

  @NonNull
  public final TextView dialogPayOfflineBtn;

  @NonNull
  public final TextView dialogPayOnLineBtn;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private DialogPayTypeChoseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPayCancelBtn, @NonNull TextView dialogPayGuaranteeBtn,
      @NonNull LinearLayout dialogPayGuaranteeLy, @NonNull TextView dialogPayOfflineBtn,
      @NonNull TextView dialogPayOnLineBtn) {
    this.rootView = rootView;
    this.dialogPayCancelBtn = dialogPayCancelBtn;
    this.dialogPayGuaranteeBtn = dialogPayGuaranteeBtn;
    this.dialogPayGuaranteeLy = dialogPayGuaranteeLy;
    this.dialogPayOfflineBtn = dialogPayOfflineBtn;
    this.dialogPayOnLineBtn = dialogPayOnLineBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeChoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeChoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand afterwards, and
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_type_chose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeChoseLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so the exception names the first view that is missing in
    // this order.
    int id;
    missingId: {
      id = R.id.dialogPayCancelBtn;
      TextView dialogPayCancelBtn = rootView.findViewById(id);
      if (dialogPayCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogPayGuaranteeBtn;
      TextView dialogPayGuaranteeBtn = rootView.findViewById(id);
      if (dialogPayGuaranteeBtn == null) {
        break missingId;
      }

      id = R.id.dialogPayGuaranteeLy;
      LinearLayout dialogPayGuaranteeLy = rootView.findViewById(id);
      if (dialogPayGuaranteeLy == null) {
        break missingId;
      }

      id = R.id.dialogPayOfflineBtn;
      TextView dialogPayOfflineBtn = rootView.findViewById(id);
      if (dialogPayOfflineBtn == null) {
        break missingId;
      }

      id = R.id.dialogPayOnLineBtn;
      TextView dialogPayOnLineBtn = rootView.findViewById(id);
      if (dialogPayOnLineBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new DialogPayTypeChoseLayoutBinding((LinearLayout) rootView, dialogPayCancelBtn,
          dialogPayGuaranteeBtn, dialogPayGuaranteeLy, dialogPayOfflineBtn, dialogPayOnLineBtn);
    }
    // Only a break reaches here; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
