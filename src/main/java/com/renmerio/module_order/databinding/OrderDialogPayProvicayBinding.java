/*
 * Gives typed access to a LinearLayout-rooted dialog made of a title, a body text, cancel and
 * confirm texts and two divider views, using findViewById lookups rather than data binding.
 * inflate inflates order_dialog_pay_provicay, optionally adds it to a parent and hands the root to
 * bind. bind fetches six child ids in the order the fields are declared and stops at the first
 * absent one with a NullPointerException that names it; warmRoot is the root itself.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class OrderDialogPayProvicayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorityText;

  @NonNull
  public final TextView warmCancel;

  /**
   * Typed as plain View, so the layout may use any view class here, and bind does no cast for it.
   */
  @NonNull
  public final View warmCenterLine;

  @NonNull
  public final TextView warmConfirm;

  /**
   * Always the same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  private OrderDialogPayProvicayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorityText, @NonNull TextView warmCancel, @NonNull View warmCenterLine,
      @NonNull TextView warmConfirm, @NonNull LinearLayout warmRoot, @NonNull TextView warmTitle,
      @NonNull View warmTopLine) {
    this.rootView = rootView;
    this.authorityText = authorityText;
    this.warmCancel = warmCancel;
    this.warmCenterLine = warmCenterLine;
    this.warmConfirm = warmConfirm;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogPayProvicayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogPayProvicayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the dialog root
    // that bind expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.order_dialog_pay_provicay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogPayProvicayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.authorityText;
      TextView authorityText = (TextView) rootView.findViewById(id);
      if (authorityText == null) {
        break missingId;
      }

      id = R.id.warmCancel;
      TextView warmCancel = (TextView) rootView.findViewById(id);
      if (warmCancel == null) {
        break missingId;
      }

      id = R.id.warmCenterLine;
      View warmCenterLine = rootView.findViewById(id);
      if (warmCenterLine == null) {
        break missingId;
      }

      id = R.id.warmConfirm;
      TextView warmConfirm = (TextView) rootView.findViewById(id);
      if (warmConfirm == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout fails here with ClassCastException
      // instead of the missing-view error.
      LinearLayout warmRoot = (LinearLayout) rootView;

      id = R.id.warmTitle;
      TextView warmTitle = (TextView) rootView.findViewById(id);
      if (warmTitle == null) {
        break missingId;
      }

      id = R.id.warmTopLine;
      View warmTopLine = rootView.findViewById(id);
      if (warmTopLine == null) {
        break missingId;
      }

      return new OrderDialogPayProvicayBinding((LinearLayout) rootView, authorityText, warmCancel,
          warmCenterLine, warmConfirm, warmRoot, warmTitle, warmTopLine);
    }
    // If warmTitle is absent, id equals R.id.warmTitle and the message ends with that resource's
    // :id/warmTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
