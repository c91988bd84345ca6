/*
 * Connects the fragment_pay_transfer layout to one object whose public final fields point at its
 * widgets: buttons, text views, an EditText, containers, and the included empty layout as a nested
 * binding. Callers get an instance either from an inflate overload, which creates the views, or
 * from bind when the views already exist. bind performs one findViewById per required id in a
 * fixed order and records the current id in a local. It leaves a labelled block at the first id
 * that is missing, turns that id into its resource name, and throws with it. Only a complete
 * lookup reaches the private constructor, so a returned binding never has a null field.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * Holds references only and does no work after construction; the view hierarchy it points into
 * belongs to whoever inflated or supplied it.
 */
public final class FragmentPayTransferBinding implements ViewBinding {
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
  public final Button btnCopy;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnUpVoucher;

  @NonNull
  public final Button btnViewVoucher;

  /**
   * A binding object rather than a View, created by EmptyLayoutBinding.bind on the view found
   * under id empty_in.
   */
  @NonNull
  public final EmptyLayoutBinding emptyIn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * Reachable only from bind, which calls it once every view below has been found and cast.
   */
  private FragmentPayTransferBinding(@NonNull FrameLayout rootView, @NonNull TextView barAction,
      @NonNull ImageView barBack, @NonNull LinearLayout barContainer,
      @NonNull LinearLayout barExpand, @NonNull FrameLayout barLayoutExtend,
      @NonNull Button btnCopy, @NonNull Button btnSend, @NonNull Button btnUpVoucher,
      @NonNull Button btnViewVoucher, @NonNull EmptyLayoutBinding emptyIn, @NonNull EditText etPhone,
      @NonNull ImageView ivPayState, @NonNull LinearLayout llVoucher,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCardCode,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIdCode, @NonNull TextView tvMoneyName,
      @NonNull TextView tvOpenBank, @NonNull TextView tvPayMoney, @NonNull TextView tvPayState,
      @NonNull TextView tvPayTime, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvType, @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.barAction = barAction;
    this.barBack = barBack;
    this.barContainer = barContainer;
    this.barExpand = barExpand;
    this.barLayoutExtend = barLayoutExtend;
    this.btnCopy = btnCopy;
    this.btnSend = btnSend;
    this.btnUpVoucher = btnUpVoucher;
    this.btnViewVoucher = btnViewVoucher;
    this.emptyIn = emptyIn;
    this.etPhone = etPhone;
    this.ivPayState = ivPayState;
    this.llVoucher = llVoucher;
    this.scrollView = scrollView;
    this.tvCardCode = tvCardCode;
    this.tvCompanyName = tvCompanyName;
    this.tvIdCode = tvIdCode;
    this.tvMoneyName = tvMoneyName;
    this.tvOpenBank = tvOpenBank;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
    this.tvPayTime = tvPayTime;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvType = tvType;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root without a parent and without LayoutParams from one; the caller attaches it
   * later.
   */
  @NonNull
  public static FragmentPayTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent reaches parent.addView and fails there, so pass
   * a parent whenever attaching.
   */
  @NonNull
  public static FragmentPayTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive LayoutParams for the root. Attachment is
    // false here, so the returned view is the layout root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_pay_transfer, parent, false);
    // Added after inflation, so the binding always wraps the layout's own root whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves views inflated here and views supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentPayTransferBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the code after the labelled block can report
    // exactly which view was missing.
    int id;
    // Every break in this block skips straight to the throw. The checks run top to bottom, so only
    // the first missing id is reported; for example, with btn_send and tv_type both absent, the
    // message names btn_send.
    missingId: {
      id = R.id.bar_action;
      // A view found with the right id but the wrong class throws ClassCastException at this cast,
      // not the missing-view error.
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

      id = R.id.btn_copy;
      Button btnCopy = (Button) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_up_voucher;
      Button btnUpVoucher = (Button) rootView.findViewById(id);
      if (btnUpVoucher == null) {
        break missingId;
      }

      id = R.id.btn_view_voucher;
      Button btnViewVoucher = (Button) rootView.findViewById(id);
      if (btnViewVoucher == null) {
        break missingId;
      }

      id = R.id.empty_in;
      // Kept as a plain View because the included layout is handed to its own bind instead of
      // being cast here.
      View emptyIn = rootView.findViewById(id);
      if (emptyIn == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever EmptyLayoutBinding.bind does with this view
      // happens even if a later id such as et_phone turns out to be missing.
      EmptyLayoutBinding binding_emptyIn = EmptyLayoutBinding.bind(emptyIn);

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = (ImageView) rootView.findViewById(id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = (LinearLayout) rootView.findViewById(id);
      if (llVoucher == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, matching the id in the layout;
      // R.id.scroll_view does not exist here.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = (TextView) rootView.findViewById(id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_id_code;
      TextView tvIdCode = (TextView) rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = (TextView) rootView.findViewById(id);
      if (tvMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_open_bank;
      TextView tvOpenBank = (TextView) rootView.findViewById(id);
      if (tvOpenBank == null) {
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

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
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

      // All 27 values are passed by position, and most of the text views share a type, so swapping
      // two of them would compile yet bind the wrong widget; the order must match the constructor
      // exactly. The cast assumes the layout's root element is a FrameLayout.
      return new FragmentPayTransferBinding((FrameLayout) rootView, barAction, barBack,
          barContainer, barExpand, barLayoutExtend, btnCopy, btnSend, btnUpVoucher, btnViewVoucher,
          binding_emptyIn, etPhone, ivPayState, llVoucher, scrollView, tvCardCode, tvCompanyName,
          tvIdCode, tvMoneyName, tvOpenBank, tvPayMoney, tvPayState, tvPayTime, tvTip, tvTipTitle,
          tvType, tvViewOrder);
    }
    // Reached only through a break. The name has the "package:type/entry" form, e.g.
    // "com.renmerio.module_order:id/et_phone" when et_phone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
