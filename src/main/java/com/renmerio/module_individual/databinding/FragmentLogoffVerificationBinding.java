/*
 * Holds typed references to the root LinearLayout of R.layout.fragment_logoff_verification and
 * nine of its child views, so callers never call findViewById themselves. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be used on a tree inflated
 * elsewhere. It looks up every child in a fixed order and either returns a complete binding or
 * throws, so no instance ever holds a null view.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class FragmentLogoffVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogOff;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheckClear;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetCheck;

  @NonNull
  public final TextView tvToServer;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. The arguments are
   * positional, so bind must pass them in exactly this order or fields receive the wrong views.
   */
  private FragmentLogoffVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogOff, @NonNull ImageView detailBack, @NonNull EditText etCheck,
      @NonNull EditText etPhone, @NonNull ImageView ivCheckClear,
      @NonNull RelativeLayout orderTabRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvGetCheck, @NonNull TextView tvToServer) {
    this.rootView = rootView;
    this.btnLogOff = btnLogOff;
    this.detailBack = detailBack;
    this.etCheck = etCheck;
    this.etPhone = etPhone;
    this.ivCheckClear = ivCheckClear;
    this.orderTabRoot = orderTabRoot;
    this.tvCancel = tvCancel;
    this.tvGetCheck = tvGetCheck;
    this.tvToServer = tvToServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoffVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoffVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is wanted, makes the inflater return the layout's
    // own root rather than the parent, which is the view bind needs. Parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_logoff_verification, parent, false);
    // With attachToParent true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoffVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out of this block with id still holding that view's id, so
    // later views are never looked up. Lookups run in alphabetical order of the field names.
    missingId: {
      id = R.id.btn_log_off;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view of an incompatible type throws ClassCastException instead of reaching
      // the missing-id message.
      Button btnLogOff = rootView.findViewById(id);
      if (btnLogOff == null) {
        break missingId;
      }

      id = R.id.detailBack;
      ImageView detailBack = rootView.findViewById(id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_check_clear;
      ImageView ivCheckClear = rootView.findViewById(id);
      if (ivCheckClear == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_check;
      TextView tvGetCheck = rootView.findViewById(id);
      if (tvGetCheck == null) {
        break missingId;
      }

      id = R.id.tv_to_server;
      TextView tvToServer = rootView.findViewById(id);
      if (tvToServer == null) {
        break missingId;
      }

      return new FragmentLogoffVerificationBinding((LinearLayout) rootView, btnLogOff, detailBack,
          etCheck, etPhone, ivCheckClear, orderTabRoot, tvCancel, tvGetCheck, tvToServer);
    }
    // Example: if btn_log_off, detailBack and et_check are found but et_phone is absent, id equals
    // R.id.et_phone here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
