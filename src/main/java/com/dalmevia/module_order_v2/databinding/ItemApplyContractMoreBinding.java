/*
 * Wraps the item_apply_contract_more layout, a FrameLayout root with three required children, in a
 * holder of typed view references. Both inflate overloads create the tree and pass it to bind.
 * bind finds each child by id and either builds the holder or throws, naming the first missing id.
 * The constructor is private, so bind is the only way to get an instance.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemApplyContractMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout notRequiredBtn;

  @NonNull
  public final ImageView notRequiredImg;

  @NonNull
  public final TextView notRequiredTxt;

  private ItemApplyContractMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout notRequiredBtn, @NonNull ImageView notRequiredImg,
      @NonNull TextView notRequiredTxt) {
    this.rootView = rootView;
    this.notRequiredBtn = notRequiredBtn;
    this.notRequiredImg = notRequiredImg;
    this.notRequiredTxt = notRequiredTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyContractMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyContractMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while
    // attaching stays optional. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_apply_contract_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyContractMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.notRequiredBtn;
      LinearLayout notRequiredBtn = rootView.findViewById(id);
      if (notRequiredBtn == null) {
        break missingId;
      }

      id = R.id.notRequiredImg;
      ImageView notRequiredImg = rootView.findViewById(id);
      if (notRequiredImg == null) {
        break missingId;
      }

      id = R.id.notRequiredTxt;
      TextView notRequiredTxt = rootView.findViewById(id);
      if (notRequiredTxt == null) {
        break missingId;
      }

      return new ItemApplyContractMoreBinding((FrameLayout) rootView, notRequiredBtn, notRequiredImg,
          notRequiredTxt);
    }
    // This is reached only by a break, when id holds the lookup that returned null;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
