/*
 * Binds the views of the item_home_transaction_express layout to typed fields: an ImageView, two
 * Guidelines and a TextSwitcher inside a ConstraintLayout root. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id,
 * so every field is set before the object exists.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class ItemHomeTransactionExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextSwitcher tsHome;

  private ItemHomeTransactionExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTag, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull TextSwitcher tsHome) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tsHome = tsHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTransactionExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTransactionExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned rather than the parent. The
    // view is then added by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_transaction_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTransactionExpressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run image_tag, line_left, line_right, ts_home in that order, so the first absent
      // one is the one reported. For example, a layout lacking both line_right and ts_home reaches
      // the throw with id equal to R.id.line_right.
      id = R.id.image_tag;
      ImageView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.ts_home;
      TextSwitcher tsHome = rootView.findViewById(id);
      if (tsHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemHomeTransactionExpressBinding((ConstraintLayout) rootView, imageTag, lineLeft,
          lineRight, tsHome);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
