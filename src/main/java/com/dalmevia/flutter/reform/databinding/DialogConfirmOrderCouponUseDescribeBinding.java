/*
 * Wraps the coupon use-description dialog layout. It inflates the layout and keeps its six named
 * views in final fields: the title, the top line, a describe button text, an inner LinearLayout
 * and a BridgeWebView. Both inflate overloads end in bind, which looks the views up in a fixed
 * order and builds an instance only when all are present. The root must be a LinearLayout, and it
 * doubles as warmRoot.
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

  /**
   * Private, so every instance comes from bind, after it has checked that no view is null.
   */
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
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderCouponUseDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attach is always false; attaching is done
    // manually below, and attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_order_coupon_use_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderCouponUseDescribeBinding bind(@NonNull View rootView) {
    // id tracks the ID most recently searched, so on a break the exception reports the first
    // missing view in lookup order.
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

      // No lookup: warmRoot is the root itself, so it and getRoot() return the same object; a root
      // of any other type throws ClassCastException.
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
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
