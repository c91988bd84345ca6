/*
 * Wraps the confirm-order agreement dialog layout. It inflates the layout and keeps its eight
 * named views in final fields, so callers reach the title, the two divider lines, the cancel and
 * confirm texts and a BridgeWebView without repeated lookups. Both inflate overloads end in bind,
 * which checks each view in a fixed order and builds an instance only when all of them are found.
 * The root must be a LinearLayout, and it serves both as the root and as the warmRoot field.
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
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class DialogConfirmOrderAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogErrorBaseLy;

  @NonNull
  public final TextView warmCancel;

  @NonNull
  public final View warmCenterLine;

  @NonNull
  public final TextView warmConfirm;

  @NonNull
  public final LinearLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private, so instances come only from bind, after it has checked that every argument is a
   * non-null view.
   */
  private DialogConfirmOrderAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogErrorBaseLy, @NonNull TextView warmCancel,
      @NonNull View warmCenterLine, @NonNull TextView warmConfirm, @NonNull LinearLayout warmRoot,
      @NonNull TextView warmTitle, @NonNull View warmTopLine, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.dialogErrorBaseLy = dialogErrorBaseLy;
    this.warmCancel = warmCancel;
    this.warmCenterLine = warmCenterLine;
    this.warmConfirm = warmConfirm;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderAgreementLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false and attaching happens just below. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_order_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderAgreementLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so when a lookup breaks out of the block the
    // exception names the first missing view in this order.
    int id;
    missingId: {
      id = R.id.dialogErrorBaseLy;
      LinearLayout dialogErrorBaseLy = rootView.findViewById(id);
      if (dialogErrorBaseLy == null) {
        break missingId;
      }

      id = R.id.warmCancel;
      TextView warmCancel = rootView.findViewById(id);
      if (warmCancel == null) {
        break missingId;
      }

      id = R.id.warmCenterLine;
      View warmCenterLine = rootView.findViewById(id);
      if (warmCenterLine == null) {
        break missingId;
      }

      id = R.id.warmConfirm;
      TextView warmConfirm = rootView.findViewById(id);
      if (warmConfirm == null) {
        break missingId;
      }

      // The root itself is warmRoot, so warmRoot and getRoot() return the same object; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout warmRoot = (LinearLayout) rootView;

      id = R.id.warmTitle;
      TextView warmTitle = rootView.findViewById(id);
      if (warmTitle == null) {
        break missingId;
      }

      id = R.id.warmTopLine;
      View warmTopLine = rootView.findViewById(id);
      if (warmTopLine == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogConfirmOrderAgreementLayoutBinding((LinearLayout) rootView,
          dialogErrorBaseLy, warmCancel, warmCenterLine, warmConfirm, warmRoot, warmTitle,
          warmTopLine, webView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
