/*
 * Wraps the activity_order_list layout so that its root LinearLayout and five views with IDs can
 * be reached as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each view by ID and builds the object only when all five are found, so a
 * constructed binding never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevia.module_order_v2.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShoppingCar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout orderTab;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ViewPager2 vpOrderList;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShoppingCar,
      @NonNull ImageView ivBack, @NonNull CommonTabLayout orderTab,
      @NonNull RelativeLayout orderTabRoot, @NonNull ViewPager2 vpOrderList) {
    this.rootView = rootView;
    this.btnShoppingCar = btnShoppingCar;
    this.ivBack = ivBack;
    this.orderTab = orderTab;
    this.orderTabRoot = orderTabRoot;
    this.vpOrderList = vpOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent supplies
    // only layout params; the root is added by addView below, and bind runs on the same view in
    // both cases.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, reports its resource name.
    int id;
    // Each break leaves id holding the ID that failed, which the code after the block turns into
    // the message; reaching the return means all five views were found.
    missingId: {
      id = R.id.btn_shopping_car;
      TextView btnShoppingCar = rootView.findViewById(id);
      if (btnShoppingCar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.orderTab;
      CommonTabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.vp_order_list;
      ViewPager2 vpOrderList = rootView.findViewById(id);
      if (vpOrderList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root view fails here with
      // ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, btnShoppingCar, ivBack,
          orderTab, orderTabRoot, vpOrderList);
    }
    // For example, if iv_back is absent, id still holds R.id.iv_back and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
