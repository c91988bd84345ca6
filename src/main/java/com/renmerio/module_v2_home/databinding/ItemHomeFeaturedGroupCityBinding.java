/*
 * Holds direct references to the three child views of the item_home_featured_group_city layout,
 * whose root is a ConstraintLayout. Both inflate overloads first inflate without attaching, then
 * optionally add the root to the parent, then call bind. bind checks the children in a fixed
 * order: recyclerGroup, then tvItemCity, then tvItemName. The first child that is missing stops
 * construction with a NullPointerException that names its id. When all three are found, the holder
 * is built once and its fields never change.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

/**
 * This class contains references to Views.
 */
public final class ItemHomeFeaturedGroupCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemName;

  private ItemHomeFeaturedGroupCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGroup, @NonNull TextView tvItemCity,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.recyclerGroup = recyclerGroup;
    this.tvItemCity = tvItemCity;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeaturedGroupCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeaturedGroupCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root itself, so bind searches the
    // right view even when a parent is given.
    View root = inflater.inflate(R.layout.item_home_featured_group_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeaturedGroupCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.recyclerGroup;
      RecyclerView recyclerGroup = rootView.findViewById(id);
      if (recyclerGroup == null) {
        break missingId;
      }

      id = R.id.tvItemCity;
      TextView tvItemCity = rootView.findViewById(id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHomeFeaturedGroupCityBinding((ConstraintLayout) rootView, recyclerGroup,
          tvItemCity, tvItemName);
    }
    // The resource name makes the message readable; if tvItemCity is missing, the message ends
    // with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
