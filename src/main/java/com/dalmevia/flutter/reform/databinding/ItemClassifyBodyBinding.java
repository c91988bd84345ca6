/*
 * View binding for item_classify_body. It inflates the layout or takes an existing root, looks up
 * bottomLine, flowClassify and tvTabName by id, and builds the instance only when all three are
 * present. Otherwise bind throws with the resource name of the first missing id.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.dalmevia.flutter.reform.R;

public final class ItemClassifyBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CpsTagFlowLayout flowClassify;

  @NonNull
  public final TextView tvTabName;

  private ItemClassifyBodyBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull CpsTagFlowLayout flowClassify, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flowClassify = flowClassify;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the view is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classify_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBodyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching, and breaking out of this block on the first null
    // leaves id on that view. For example, if flowClassify is absent, id holds R.id.flowClassify
    // and tvTabName is never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flowClassify;
      CpsTagFlowLayout flowClassify = (CpsTagFlowLayout) rootView.findViewById(id);
      if (flowClassify == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = (TextView) rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new ItemClassifyBodyBinding((LinearLayout) rootView, bottomLine, flowClassify,
          tvTabName);
    }
    // Turns the numeric id into its full resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
