/*
 * Inflates the fragment_pay_voucher_up layout and keeps typed references to its input fields,
 * submit button, voucher RecyclerView and surrounding containers. inflate hands the unattached
 * root to bind, which finds each required view by id in a fixed order and throws a
 * NullPointerException naming the first absent id. Unlike the other fields, content is not looked
 * up: it is the root view itself. The layout root must therefore be a FrameLayout, and rootView
 * and content refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * View Binding object for fragment_pay_voucher_up.xml
 */
public final class FragmentPayVoucherUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout barContainer;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final Button btnSubmit;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvVoucherList;

  /**
   * Declared as an EditText, so bind casts the view at id tv_time to EditText, and a different
   * view type there throws ClassCastException.
   */
  @NonNull
  public final EditText tvTime;

  @NonNull
  public final TextView tvVoucherTipTitle;

  private FragmentPayVoucherUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView barBack,
      @NonNull LinearLayout barContainer, @NonNull FrameLayout bottom, @NonNull Button btnSubmit,
      @NonNull FrameLayout content, @NonNull EditText etAmount, @NonNull EditText etCard,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull RecyclerView rvVoucherList,
      @NonNull EditText tvTime, @NonNull TextView tvVoucherTipTitle) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barContainer = barContainer;
    this.bottom = bottom;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.etAmount = etAmount;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etName = etName;
    this.rvVoucherList = rvVoucherList;
    this.tvTime = tvTime;
    this.tvVoucherTipTitle = tvVoucherTipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayVoucherUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayVoucherUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root to parent afterwards, so bind always gets this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_voucher_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayVoucherUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    // Lookups stop at the first failure, so with both et_card and et_code absent only et_card is
    // reported.
    missingId: {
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

      id = R.id.bottom;
      FrameLayout bottom = (FrameLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No id check here: the root itself serves as content. This cast throws ClassCastException
      // at once if the root is not a FrameLayout, before any later lookup runs.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.et_amount;
      EditText etAmount = (EditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = (EditText) rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_voucher_list;
      RecyclerView rvVoucherList = (RecyclerView) rootView.findViewById(id);
      if (rvVoucherList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      EditText tvTime = (EditText) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tip_title;
      TextView tvVoucherTipTitle = (TextView) rootView.findViewById(id);
      if (tvVoucherTipTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; content and the root passed first are the same
      // FrameLayout.
      return new FragmentPayVoucherUpBinding((FrameLayout) rootView, barBack, barContainer, bottom,
          btnSubmit, content, etAmount, etCard, etCode, etName, rvVoucherList, tvTime,
          tvVoucherTipTitle);
    }
    // id still holds the resource whose lookup failed, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
