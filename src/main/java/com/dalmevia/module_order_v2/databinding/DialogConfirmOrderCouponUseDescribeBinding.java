/*
 * Holds typed references to the views of the dialog_confirm_order_coupon_use_describe layout,
 * whose LinearLayout root contains a BridgeWebView, two text views and further layouts. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind on a view tree that already exists. bind checks every required child in a fixed order and
 * throws on the first one that is absent. The root is exposed both through getRoot and through the
 * public warmRoot field.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class DialogConfirmOrderCouponUseDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogErrorBaseLy;

  @NonNull
  public final TextView dialogUseDescribeBtn;

  @NonNull
  public final LinearLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  @NonNull
  public final BridgeWebView webView;

  private DialogConfirmOrderCouponUseDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogErrorBaseLy, @NonNull TextView dialogUseDescribeBtn,
      @NonNull LinearLayout warmRoot, @NonNull TextView warmTitle, @NonNull View warmTopLine,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.dialogErrorBaseLy = dialogErrorBaseLy;
    this.dialogUseDescribeBtn = dialogUseDescribeBtn;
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
  public static DialogConfirmOrderCouponUseDescribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached for the caller to
    // place in a dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderCouponUseDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done afterwards with addView, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_order_coupon_use_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderCouponUseDescribeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialogErrorBaseLy;
      LinearLayout dialogErrorBaseLy = rootView.findViewById(id);
      if (dialogErrorBaseLy == null) {
        break missingId;
      }

      id = R.id.dialogUseDescribeBtn;
      TextView dialogUseDescribeBtn = rootView.findViewById(id);
      if (dialogUseDescribeBtn == null) {
        break missingId;
      }

      // warmRoot is the root view itself, so it needs no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      return new DialogConfirmOrderCouponUseDescribeBinding((LinearLayout) rootView,
          dialogErrorBaseLy, dialogUseDescribeBtn, warmRoot, warmTitle, warmTopLine, webView);
    }
    // Reached only through a break, so id still holds the failed lookup's ID; if warmTitle is
    // absent, for example, the message carries the resource name of R.id.warmTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
