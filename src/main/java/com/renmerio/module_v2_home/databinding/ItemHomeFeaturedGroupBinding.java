/*
 * Holds direct references to the views of the item_home_featured_group layout: a LinearLayout root
 * containing a RecyclerView and a TextView. Both inflate overloads inflate without attaching, add
 * the root to the parent themselves if asked, and then pass the root to bind. bind looks up each
 * required child by id and builds the holder only when both are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

/**
 * This class contains references to Views.
 */
public final class ItemHomeFeaturedGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final TextView tvItemName;

  private ItemHomeFeaturedGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGroup, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.recyclerGroup = recyclerGroup;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeaturedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeaturedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // that bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_featured_group, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeaturedGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.recyclerGroup;
      RecyclerView recyclerGroup = rootView.findViewById(id);
      if (recyclerGroup == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemHomeFeaturedGroupBinding((LinearLayout) rootView, recyclerGroup, tvItemName);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view, for example the name of R.id.tvItemName if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
