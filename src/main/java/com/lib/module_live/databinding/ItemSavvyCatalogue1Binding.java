/*
 * Wraps a catalogue row whose RelativeLayout root is itself exposed as relativeGroup, alongside
 * four TextViews. Both inflate overloads inflate item_savvy_catalogue_1 and hand the root to bind.
 * bind looks up the four TextViews in a fixed order and throws on the first one that is absent.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

/**
 * Generated binding for {@code item_savvy_catalogue_1.xml}.
 */
public final class ItemSavvyCatalogue1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind fills both from one cast of the root.
   */
  public final RelativeLayout relativeGroup;

  public final TextView tvClassCatalogueStudyMy;

  public final TextView tvVideoCatalogueDuration;

  public final TextView tvVideoCatalogueNumber;

  public final TextView tvVideoCatalogueTitle;

  private ItemSavvyCatalogue1Binding(RelativeLayout rootView, RelativeLayout relativeGroup,
      TextView tvClassCatalogueStudyMy, TextView tvVideoCatalogueDuration,
      TextView tvVideoCatalogueNumber, TextView tvVideoCatalogueTitle) {
    this.rootView = rootView;
    this.relativeGroup = relativeGroup;
    this.tvClassCatalogueStudyMy = tvClassCatalogueStudyMy;
    this.tvVideoCatalogueDuration = tvVideoCatalogueDuration;
    this.tvVideoCatalogueNumber = tvVideoCatalogueNumber;
    this.tvVideoCatalogueTitle = tvVideoCatalogueTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavvyCatalogue1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavvyCatalogue1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.item_savvy_catalogue_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavvyCatalogue1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all four TextViews exist.
      RelativeLayout relativeGroup = (RelativeLayout) rootView;

      id = R.id.tv_class_catalogue_study_my;
      TextView tvClassCatalogueStudyMy = (TextView) rootView.findViewById(id);
      if (tvClassCatalogueStudyMy == null) {
        break missingId;
      }

      id = R.id.tv_video_catalogue_duration;
      TextView tvVideoCatalogueDuration = (TextView) rootView.findViewById(id);
      if (tvVideoCatalogueDuration == null) {
        break missingId;
      }

      // Example: if this view is missing, the first two lookups succeed and id holds
      // tv_video_catalogue_number when the break happens. The message then names that ID.
      id = R.id.tv_video_catalogue_number;
      TextView tvVideoCatalogueNumber = (TextView) rootView.findViewById(id);
      if (tvVideoCatalogueNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_catalogue_title;
      TextView tvVideoCatalogueTitle = (TextView) rootView.findViewById(id);
      if (tvVideoCatalogueTitle == null) {
        break missingId;
      }

      return new ItemSavvyCatalogue1Binding((RelativeLayout) rootView, relativeGroup,
          tvClassCatalogueStudyMy, tvVideoCatalogueDuration, tvVideoCatalogueNumber,
          tvVideoCatalogueTitle);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
