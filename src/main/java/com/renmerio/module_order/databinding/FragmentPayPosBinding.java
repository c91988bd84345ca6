/*
 * Binds the views of the fragment_pay_pos layout to typed final fields, so screen code reaches
 * them without doing its own lookups. Each inflate overload builds the view tree and passes it to
 * bind. bind finds every required id under the root, casts each view and hands them all to the
 * private constructor. If any one id is absent, the lookups stop and bind throws. The included
 * empty layout is wrapped in its own EmptyLayoutBinding, and getRoot returns the FrameLayout root
 * for the caller to use.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class FragmentPayPosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; it is the same object bind
   * received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barAction;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout barContainer;

  @NonNull
  public final LinearLayout barExpand;

  @NonNull
  public final FrameLayout barLayoutExtend;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding built from the view with id empty_in, so the included layout's views
   * are reached through this object rather than through a further findViewById.
   */
  @NonNull
  public final EmptyLayoutBinding emptyIn;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViewOrder;

  @NonNull
  public final TextView tvViewVoucher;

  private FragmentPayPosBinding(@NonNull FrameLayout rootView, @NonNull TextView barAction,
      @NonNull ImageView barBack, @NonNull LinearLayout barContainer,
      @NonNull LinearLayout barExpand, @NonNull FrameLayout barLayoutExtend,
      @NonNull Button btnSubmit, @NonNull EmptyLayoutBinding emptyIn, @NonNull ImageView ivPayState,
      @NonNull RecyclerView rvCode, @NonNull RecyclerView rvImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMoneyName,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayState, @NonNull TextView tvPayTime,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull TextView tvViewOrder,
      @NonNull TextView tvViewVoucher) {
    this.rootView = rootView;
    this.barAction = barAction;
    this.barBack = barBack;
    this.barContainer = barContainer;
    this.barExpand = barExpand;
    this.barLayoutExtend = barLayoutExtend;
    this.btnSubmit = btnSubmit;
    this.emptyIn = emptyIn;
    this.ivPayState = ivPayState;
    this.rvCode = rvCode;
    this.rvImage = rvImage;
    this.scrollView = scrollView;
    this.tvMoneyName = tvMoneyName;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
    this.tvPayTime = tvPayTime;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.tvViewOrder = tvViewOrder;
    this.tvViewVoucher = tvViewVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
   * returned view stays detached.
   */
  @NonNull
  public static FragmentPayPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPayPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while still returning the layout's own root. Attaching is done by hand below, since
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pay_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPosBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and only a full set of views
    // reaches the return. Lookups run in the order shown, so if both bar_back and tv_tip are
    // absent, the error names bar_back.
    missingId: {
      id = R.id.bar_action;
      // findViewById searches the root and its descendants. A view that has this id but a
      // different class fails the cast with ClassCastException instead of the message below.
      TextView barAction = (TextView) rootView.findViewById(id);
      if (barAction == null) {
        break missingId;
      }

      id = R.id.bar_back;
      ImageView barBack = (ImageView) rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_container;
      LinearLayout barContainer = (LinearLayout) rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.bar_expand;
      LinearLayout barExpand = (LinearLayout) rootView.findViewById(id);
      if (barExpand == null) {
        break missingId;
      }

      id = R.id.bar_layout_extend;
      FrameLayout barLayoutExtend = (FrameLayout) rootView.findViewById(id);
      if (barLayoutExtend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.empty_in;
      // Looked up as a plain View because it is wrapped by its own binding class, not cast to a
      // widget.
      View emptyIn = rootView.findViewById(id);
      if (emptyIn == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyIn = EmptyLayoutBinding.bind(emptyIn);

      id = R.id.iv_pay_state;
      ImageView ivPayState = (ImageView) rootView.findViewById(id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.rv_code;
      RecyclerView rvCode = (RecyclerView) rootView.findViewById(id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = (TextView) rootView.findViewById(id);
      if (tvMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = (TextView) rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      TextView tvViewOrder = (TextView) rootView.findViewById(id);
      if (tvViewOrder == null) {
        break missingId;
      }

      id = R.id.tv_view_voucher;
      TextView tvViewVoucher = (TextView) rootView.findViewById(id);
      if (tvViewVoucher == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so a reordered argument would
      // still compile but bind the wrong widget; keep this list in step with the constructor. The
      // cast requires the layout root to be a FrameLayout.
      return new FragmentPayPosBinding((FrameLayout) rootView, barAction, barBack, barContainer,
          barExpand, barLayoutExtend, btnSubmit, binding_emptyIn, ivPayState, rvCode, rvImage,
          scrollView, tvMoneyName, tvPayMoney, tvPayState, tvPayTime, tvTip, tvType, tvViewOrder,
          tvViewVoucher);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.renmerio.module_order:id/tv_tip" when tv_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
