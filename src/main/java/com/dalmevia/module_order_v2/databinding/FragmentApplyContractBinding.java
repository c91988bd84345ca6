/*
 * Binds the fragment_apply_contract layout, whose root is a LinearLayout, to five views found in
 * it by id, including a RecyclerView and a StatusView. The inflate overloads build the view tree
 * from the layout resource, and bind turns a tree into an instance. Every field is non-null once
 * an instance exists, because bind throws before construction if any view is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentApplyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSignNow;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView stateView;

  /**
   * Called only from bind, with every view already confirmed present.
   */
  private FragmentApplyContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSignNow, @NonNull ImageView detailBack,
      @NonNull RelativeLayout orderTabRoot, @NonNull RecyclerView recyclerView,
      @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.btnSignNow = btnSignNow;
    this.detailBack = detailBack;
    this.orderTabRoot = orderTabRoot;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_apply_contract, parent, false);
    // parent is dereferenced here, so passing attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyContractBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order and stop at the first absent id. If btnSignNow is absent, the
    // other four ids are never checked, and only btnSignNow is named in the exception.
    missingId: {
      id = R.id.btnSignNow;
      TextView btnSignNow = rootView.findViewById(id);
      if (btnSignNow == null) {
        break missingId;
      }

      id = R.id.detailBack;
      ImageView detailBack = rootView.findViewById(id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StatusView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException only after
      // all five lookups pass.
      return new FragmentApplyContractBinding((LinearLayout) rootView, btnSignNow, detailBack,
          orderTabRoot, recyclerView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
