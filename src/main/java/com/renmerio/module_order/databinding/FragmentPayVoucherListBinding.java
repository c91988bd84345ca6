/*
 * Inflates the fragment_pay_voucher_list layout and keeps typed references to its five required
 * views, including the voucher RecyclerView and the included empty_in layout wrapped in
 * EmptyLayoutBinding. bind looks them up in a fixed order and throws a NullPointerException naming
 * the first missing id, so an instance never holds a null field. Its root must be a LinearLayout.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * View Binding object for fragment_pay_voucher_list.xml
 */
public final class FragmentPayVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barAction;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout barContainer;

  /**
   * Nested binding for the included empty_in layout; only its root is checked here, and its
   * children are looked up by EmptyLayoutBinding.bind.
   */
  @NonNull
  public final EmptyLayoutBinding emptyIn;

  @NonNull
  public final RecyclerView rvVoucherList;

  private FragmentPayVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barAction, @NonNull ImageView barBack,
      @NonNull LinearLayout barContainer, @NonNull EmptyLayoutBinding emptyIn,
      @NonNull RecyclerView rvVoucherList) {
    this.rootView = rootView;
    this.barAction = barAction;
    this.barBack = barBack;
    this.barContainer = barContainer;
    this.emptyIn = emptyIn;
    this.rvVoucherList = rvVoucherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is this
    // layout's root. The root is added to the parent below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pay_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayVoucherListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.bar_action;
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

      id = R.id.empty_in;
      View emptyIn = rootView.findViewById(id);
      if (emptyIn == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyIn = EmptyLayoutBinding.bind(emptyIn);

      id = R.id.rv_voucher_list;
      RecyclerView rvVoucherList = (RecyclerView) rootView.findViewById(id);
      if (rvVoucherList == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; casting rootView throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentPayVoucherListBinding((LinearLayout) rootView, barAction, barBack,
          barContainer, binding_emptyIn, rvVoucherList);
    }
    // id holds whichever lookup failed first, for example rv_voucher_list when only the list is
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
