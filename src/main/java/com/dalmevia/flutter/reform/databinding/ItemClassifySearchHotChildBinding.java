/*
 * Holds direct references to the two images and three text views of the
 * item_classify_search_hot_child layout, whose root is a ConstraintLayout. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves every child by id and returns the
 * binding only when all five exist. When a child is absent it throws a NullPointerException naming
 * that id, so a layout edit that drops or renames a view fails here on first use.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemClassifySearchHotChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHot;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView tvHotName;

  @NonNull
  public final AppCompatTextView tvHotNumber;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemClassifySearchHotChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHot, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatTextView tvHotName, @NonNull AppCompatTextView tvHotNumber,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.imageHot = imageHot;
    this.imageIcon = imageIcon;
    this.tvHotName = tvHotName;
    this.tvHotNumber = tvHotNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySearchHotChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySearchHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. When attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_classify_search_hot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySearchHotChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Ids are tried in field order, and the first missing one ends the block. If imageIcon and
    // tvNumber were both absent, imageIcon is reported.
    missingId: {
      id = R.id.imageHot;
      AppCompatImageView imageHot = rootView.findViewById(id);
      if (imageHot == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tvHotName;
      AppCompatTextView tvHotName = rootView.findViewById(id);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tvHotNumber;
      AppCompatTextView tvHotNumber = rootView.findViewById(id);
      if (tvHotNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemClassifySearchHotChildBinding((ConstraintLayout) rootView, imageHot, imageIcon,
          tvHotName, tvHotNumber, tvNumber);
    }
    // Reached only by a break, with id still set to the view that was not found. getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
