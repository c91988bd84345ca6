/*
 * Holds typed references to the two text views of the item_function_potion layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers may also call bind directly on an
 * already inflated root. bind looks up each child by id and throws if one is absent, so a returned
 * binding never holds a null view. The references are final and are set once by the private
 * constructor.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemFunctionPotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemFunctionPotionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionPotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionPotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters; addView
    // below does the attaching, which means a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_function_potion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionPotionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      return new ItemFunctionPotionBinding((LinearLayout) rootView, tvName, tvUnitPrice);
    }
    // Only reached through a break, so id holds the lookup that returned null; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
