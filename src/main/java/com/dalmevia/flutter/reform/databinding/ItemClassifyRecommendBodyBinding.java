/*
 * Holds direct references to the three child views of the item_classify_recommend_body layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and either returns a binding or throws an exception naming the
 * first id it cannot find. Callers then read the public fields instead of searching the tree
 * themselves.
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

public final class ItemClassifyRecommendBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tvTabName;

  private ItemClassifyRecommendBodyBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull RecyclerView recyclerRecommend,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.recyclerRecommend = recyclerRecommend;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRecommendBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRecommendBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching happens separately below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_classify_recommend_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRecommendBodyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order and stop at the first miss. If both bottom_line and tvTabName
    // were absent, the message would name bottom_line.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.recyclerRecommend;
      RecyclerView recyclerRecommend = rootView.findViewById(id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemClassifyRecommendBodyBinding((LinearLayout) rootView, bottomLine,
          recyclerRecommend, tvTabName);
    }
    // This is reached only through a break, with id still set to the view that was not found.
    // getResourceName turns that numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
