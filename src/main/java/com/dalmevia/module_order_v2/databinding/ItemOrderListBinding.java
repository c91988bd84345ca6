/*
 * Binds the item_order_list layout, a ConstraintLayout root whose seven required children are a
 * MenuButton from this module's widget package, two LinearLayout containers and four text views.
 * bind resolves them in declaration order and either returns the filled binding or throws with the
 * first missing id; both inflate overloads end in bind. The binding holds references only to these
 * seven views, not to any views a caller adds to the two containers later.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.MenuButton;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MenuButton, so the view under action_menu must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MenuButton actionMenu;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull MenuButton actionMenu,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llProduct,
      @NonNull TextView tvAfterSale, @NonNull TextView tvAmount, @NonNull TextView tvCode,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.llAction = llAction;
    this.llProduct = llProduct;
    this.tvAfterSale = tvAfterSale;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // action_menu is checked first, so a layout lacking both it and tv_status reports
      // action_menu; checks after the first failure never run.
      id = R.id.action_menu;
      MenuButton actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeded, so a root other than
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemOrderListBinding((ConstraintLayout) rootView, actionMenu, llAction, llProduct,
          tvAfterSale, tvAmount, tvCode, tvStatus);
    }
    // Only reached through a break, so id is the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
