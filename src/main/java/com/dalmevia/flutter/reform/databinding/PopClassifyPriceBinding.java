/*
 * Binds a popup layout whose root is a CpsScreenGroup containing one required ScreenPriceView.
 * getRoot and screenGroup both return the root. bind casts the root, then looks up screen_price.
 * If that child is absent, it throws a NullPointerException naming the resource.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.ScreenPriceView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.widget.CpsScreenGroup;

public final class PopClassifyPriceBinding implements ViewBinding {
  @NonNull
  private final CpsScreenGroup rootView;

  @NonNull
  public final CpsScreenGroup screenGroup;

  @NonNull
  public final ScreenPriceView screenPrice;

  private PopClassifyPriceBinding(@NonNull CpsScreenGroup rootView,
      @NonNull CpsScreenGroup screenGroup, @NonNull ScreenPriceView screenPrice) {
    this.rootView = rootView;
    this.screenGroup = screenGroup;
    this.screenPrice = screenPrice;
  }

  @Override
  @NonNull
  public CpsScreenGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only sets layout parameters; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_classify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassifyPriceBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the missing view
    int id;
    missingId: {
      // The root cast happens first, so a wrong root type throws ClassCastException before any
      // child lookup. A null rootView passes this cast and then fails at findViewById.
      CpsScreenGroup screenGroup = (CpsScreenGroup) rootView;

      // screen_price is the only required child, so it is the only id that can reach the error
      // path.
      id = R.id.screen_price;
      ScreenPriceView screenPrice = rootView.findViewById(id);
      if (screenPrice == null) {
        break missingId;
      }

      return new PopClassifyPriceBinding((CpsScreenGroup) rootView, screenGroup, screenPrice);
    }
    // getResourceName turns the id into package:id/screen_price for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
