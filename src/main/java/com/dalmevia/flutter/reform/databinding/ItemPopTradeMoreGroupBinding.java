/*
 * Binds the trade "more" group layout: a LinearLayout root holding a RecyclerView and two
 * TextViews. inflate inflates unattached and adds the view to the parent on request. bind finds
 * each child by id in a fixed order and throws on the first one it cannot find, naming that id in
 * the message. Only when all three are found does it build the binding.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemPopTradeMoreGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMoreChild;

  @NonNull
  public final TextView tvMoreRight;

  @NonNull
  public final TextView tvMoreTitle;

  private ItemPopTradeMoreGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMoreChild, @NonNull TextView tvMoreRight,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.recyclerMoreChild = recyclerMoreChild;
    this.tvMoreRight = tvMoreRight;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTradeMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTradeMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_trade_more_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTradeMoreGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it.
    missingId: {
      // id is set before each search, so after a break it still holds the id that was not found.
      id = R.id.recycler_more_child;
      RecyclerView recyclerMoreChild = rootView.findViewById(id);
      if (recyclerMoreChild == null) {
        break missingId;
      }

      id = R.id.tv_more_right;
      TextView tvMoreRight = rootView.findViewById(id);
      if (tvMoreRight == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemPopTradeMoreGroupBinding((LinearLayout) rootView, recyclerMoreChild,
          tvMoreRight, tvMoreTitle);
    }
    // Turns the id into its resource name, so the message reads "Missing required view with ID: "
    // followed by a name such as the package's id/tv_more_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
