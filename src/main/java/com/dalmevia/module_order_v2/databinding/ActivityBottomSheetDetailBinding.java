/*
 * Holds typed references to the nine child views of the bottom sheet detail layout plus its root,
 * so an activity can reach them without its own lookups. inflate creates the layout and passes it
 * to bind. bind looks up each view by id in a fixed order and either builds the binding or throws
 * for the first view not found. Instances are only made through these static methods, since the
 * constructor is private.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.LoadingView;
import com.dalmevia.module_order_v2.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityBottomSheetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final TextView btnConfirmSheet;

  @NonNull
  public final TextView btnSheetTurnDown;

  @NonNull
  public final LinearLayout mloadingLy;

  @NonNull
  public final LoadingView mloadingView;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  /**
   * Stores the views exactly as bind found them; nothing is checked again here, so the non-null
   * guarantee comes from bind.
   */
  private ActivityBottomSheetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull TextView bottomSheetTitle,
      @NonNull BridgeWebView bridgeView, @NonNull TextView btnConfirmSheet,
      @NonNull TextView btnSheetTurnDown, @NonNull LinearLayout mloadingLy,
      @NonNull LoadingView mloadingView, @NonNull RelativeLayout orderTabRoot,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bridgeView = bridgeView;
    this.btnConfirmSheet = btnConfirmSheet;
    this.btnSheetTurnDown = btnSheetTurnDown;
    this.mloadingLy = mloadingLy;
    this.mloadingView = mloadingView;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the whole inflated LinearLayout, not the bottomRoot child.
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view is added by the next step only when
    // asked; parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view, so a
    // layout lacking bridgeView reports that id even though the first two lookups succeeded.
    missingId: {
      id = R.id.bottomRoot;
      LinearLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bridgeView;
      BridgeWebView bridgeView = rootView.findViewById(id);
      if (bridgeView == null) {
        break missingId;
      }

      id = R.id.btnConfirmSheet;
      TextView btnConfirmSheet = rootView.findViewById(id);
      if (btnConfirmSheet == null) {
        break missingId;
      }

      id = R.id.btnSheetTurnDown;
      TextView btnSheetTurnDown = rootView.findViewById(id);
      if (btnSheetTurnDown == null) {
        break missingId;
      }

      id = R.id.mloadingLy;
      LinearLayout mloadingLy = rootView.findViewById(id);
      if (mloadingLy == null) {
        break missingId;
      }

      id = R.id.mloadingView;
      LoadingView mloadingView = rootView.findViewById(id);
      if (mloadingView == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.pageBack;
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with a ClassCastException after all lookups have passed.
      return new ActivityBottomSheetDetailBinding((LinearLayout) rootView, bottomRoot,
          bottomSheetTitle, bridgeView, btnConfirmSheet, btnSheetTurnDown, mloadingLy, mloadingView,
          orderTabRoot, pageBack);
    }
    // getResourceName turns the last id tried into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
