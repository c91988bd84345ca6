/*
 * Binds the pop_trade_more layout, whose root is a LinearLayout holding one RecyclerView, to typed
 * fields. Both inflate overloads inflate without attaching, add the root to the parent when asked,
 * then hand off to bind. bind looks up the RecyclerView by ID and throws with the resource name
 * when it is absent.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class PopTradeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMore;

  private PopTradeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMore) {
    this.rootView = rootView;
    this.recyclerMore = recyclerMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTradeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, and
    // bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.pop_trade_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTradeMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup break out to one error path that reports the
    // missing ID's resource name.
    missingId: {
      id = R.id.recycler_more;
      RecyclerView recyclerMore = rootView.findViewById(id);
      if (recyclerMore == null) {
        break missingId;
      }

      return new PopTradeMoreBinding((LinearLayout) rootView, recyclerMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
