/*
 * Binds the fragment_order_details layout, whose root is a ConstraintLayout, to thirty-three views
 * found inside it. The inflate overloads inflate that resource, optionally add it to a parent, and
 * pass it to bind. bind looks up each id in turn, and each result is cast to the class its field
 * declares. If a lookup returns null, bind stops and throws with that view's resource name; if all
 * succeed, it builds the binding from the root and the found views. After that, every public field
 * refers to a view in that tree and none of them changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.MenuButton;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuButton actionMenu;

  /**
   * Declared as plain View, so bind accepts any view class under amount_line, and callers get only
   * View methods through it.
   */
  @NonNull
  public final View amountLine;

  @NonNull
  public final LinearLayout barRoot;

  @NonNull
  public final TextView btnCopyOrderCode;

  @NonNull
  public final ConstraintLayout clSingerRoot;

  @NonNull
  public final ImageView detailBackEmpty;

  @NonNull
  public final TextView detailTitleEmpty;

  @NonNull
  public final LinearLayout flChannelRoot;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llToEva;

  @NonNull
  public final LinearLayout order2ImRoot;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView orderStatusIcon;

  @NonNull
  public final TextView orderStatusToast1;

  @NonNull
  public final TextView orderStatusToast2;

  @NonNull
  public final TextView orderStatusTopName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView remarksTxt;

  @NonNull
  public final RelativeLayout scrollTopRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signer2Evaluation;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPlannerTitle;

  @NonNull
  public final TextView tvSignerName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the root plus all thirty-three views in field order. It is private, so bind alone calls
   * it, and only once every lookup has returned non-null.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuButton actionMenu, @NonNull View amountLine, @NonNull LinearLayout barRoot,
      @NonNull TextView btnCopyOrderCode, @NonNull ConstraintLayout clSingerRoot,
      @NonNull ImageView detailBackEmpty, @NonNull TextView detailTitleEmpty,
      @NonNull LinearLayout flChannelRoot, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llToEva, @NonNull LinearLayout order2ImRoot,
      @NonNull TextView orderCode, @NonNull ImageView orderStatusIcon,
      @NonNull TextView orderStatusToast1, @NonNull TextView orderStatusToast2,
      @NonNull TextView orderStatusTopName, @NonNull TextView orderTime,
      @NonNull TextView payState, @NonNull TextView remarksTxt,
      @NonNull RelativeLayout scrollTopRoot, @NonNull NestedScrollView scrollView,
      @NonNull TextView signer2Evaluation, @NonNull StatusView stateView,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvEvaTitle, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountTitle, @NonNull TextView tvPlannerTitle,
      @NonNull TextView tvSignerName, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.amountLine = amountLine;
    this.barRoot = barRoot;
    this.btnCopyOrderCode = btnCopyOrderCode;
    this.clSingerRoot = clSingerRoot;
    this.detailBackEmpty = detailBackEmpty;
    this.detailTitleEmpty = detailTitleEmpty;
    this.flChannelRoot = flChannelRoot;
    this.llAction = llAction;
    this.llChannel = llChannel;
    this.llProduct = llProduct;
    this.llToEva = llToEva;
    this.order2ImRoot = order2ImRoot;
    this.orderCode = orderCode;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusToast1 = orderStatusToast1;
    this.orderStatusToast2 = orderStatusToast2;
    this.orderStatusTopName = orderStatusTopName;
    this.orderTime = orderTime;
    this.payState = payState;
    this.remarksTxt = remarksTxt;
    this.scrollTopRoot = scrollTopRoot;
    this.scrollView = scrollView;
    this.signer2Evaluation = signer2Evaluation;
    this.stateView = stateView;
    this.tvChannelTitle = tvChannelTitle;
    this.tvCouponAmount = tvCouponAmount;
    this.tvEvaTitle = tvEvaTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPlannerTitle = tvPlannerTitle;
    this.tvSignerName = tvSignerName;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent is used only to create
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The success path returns inside the block, so the lines after it run only when a
    // view is missing.
    missingId: {
      id = R.id.action_menu;
      // findViewById checks rootView and its descendants and returns the first match it meets. The
      // assignment casts that match to MenuButton, so a different class under action_menu throws
      // ClassCastException, not the missing-view exception.
      MenuButton actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.amount_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View amountLine = rootView.findViewById(id);
      if (amountLine == null) {
        break missingId;
      }

      // R.id.bar_root is the same constant used by other layouts in this module. Here the view
      // must be a LinearLayout, and that check applies only to this layout.
      id = R.id.bar_root;
      LinearLayout barRoot = rootView.findViewById(id);
      if (barRoot == null) {
        break missingId;
      }

      id = R.id.btnCopyOrderCode;
      TextView btnCopyOrderCode = rootView.findViewById(id);
      if (btnCopyOrderCode == null) {
        break missingId;
      }

      id = R.id.cl_singer_root;
      ConstraintLayout clSingerRoot = rootView.findViewById(id);
      if (clSingerRoot == null) {
        break missingId;
      }

      id = R.id.detailBackEmpty;
      ImageView detailBackEmpty = rootView.findViewById(id);
      if (detailBackEmpty == null) {
        break missingId;
      }

      id = R.id.detailTitleEmpty;
      TextView detailTitleEmpty = rootView.findViewById(id);
      if (detailTitleEmpty == null) {
        break missingId;
      }

      id = R.id.fl_channel_root;
      LinearLayout flChannelRoot = rootView.findViewById(id);
      if (flChannelRoot == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_to_eva;
      LinearLayout llToEva = rootView.findViewById(id);
      if (llToEva == null) {
        break missingId;
      }

      id = R.id.order2ImRoot;
      LinearLayout order2ImRoot = rootView.findViewById(id);
      if (order2ImRoot == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderStatusIcon;
      ImageView orderStatusIcon = rootView.findViewById(id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusToast1;
      TextView orderStatusToast1 = rootView.findViewById(id);
      if (orderStatusToast1 == null) {
        break missingId;
      }

      id = R.id.orderStatusToast2;
      TextView orderStatusToast2 = rootView.findViewById(id);
      if (orderStatusToast2 == null) {
        break missingId;
      }

      id = R.id.orderStatusTopName;
      TextView orderStatusTopName = rootView.findViewById(id);
      if (orderStatusTopName == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.payState;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.remarksTxt;
      TextView remarksTxt = rootView.findViewById(id);
      if (remarksTxt == null) {
        break missingId;
      }

      id = R.id.scrollTopRoot;
      RelativeLayout scrollTopRoot = rootView.findViewById(id);
      if (scrollTopRoot == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signer2Evaluation;
      TextView signer2Evaluation = rootView.findViewById(id);
      if (signer2Evaluation == null) {
        break missingId;
      }

      // Here stateView is a child found by id, not the root, so a layout without state_view fails
      // at this step.
      id = R.id.state_view;
      StatusView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = rootView.findViewById(id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_eva_title;
      TextView tvEvaTitle = rootView.findViewById(id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      TextView tvPayAmountTitle = rootView.findViewById(id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_planner_title;
      TextView tvPlannerTitle = rootView.findViewById(id);
      if (tvPlannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_signer_name;
      TextView tvSignerName = rootView.findViewById(id);
      if (tvSignerName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout. Because it comes after all
      // thirty-three lookups, a wrong root class surfaces only when every required view is
      // present.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, actionMenu, amountLine,
          barRoot, btnCopyOrderCode, clSingerRoot, detailBackEmpty, detailTitleEmpty, flChannelRoot,
          llAction, llChannel, llProduct, llToEva, order2ImRoot, orderCode, orderStatusIcon,
          orderStatusToast1, orderStatusToast2, orderStatusTopName, orderTime, payState, remarksTxt,
          scrollTopRoot, scrollView, signer2Evaluation, stateView, tvChannelTitle, tvCouponAmount,
          tvEvaTitle, tvPayAmount, tvPayAmountTitle, tvPlannerTitle, tvSignerName, tvTotalAmount);
    }
    // Example: if orderTime and tv_total_amount are both absent, the search stops at orderTime.
    // Only R.id.orderTime is named, as package:id/orderTime, and tv_total_amount is reported only
    // once orderTime exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
