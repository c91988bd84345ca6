/*
 * Holds the views of the item_mpaas_app_info layout: a LinearLayout root and one text view.
 * inflate builds the layout, using the parent only for layout params, and attaches it only when
 * asked. bind finds the text view by id and throws with its resource name if it is absent.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class ItemMpaasAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppinfo;

  /**
   * Private, so an instance always comes from bind with the text view already found.
   */
  private ItemMpaasAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppinfo) {
    this.rootView = rootView;
    this.tvAppinfo = tvAppinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpaasAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpaasAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done through addView below, never by the inflater. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mpaas_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpaasAppInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before the lookup, so the error path after the block reports this view.
    missingId: {
      id = R.id.tv_appinfo;
      TextView tvAppinfo = rootView.findViewById(id);
      if (tvAppinfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMpaasAppInfoBinding((LinearLayout) rootView, tvAppinfo);
    }
    // Resolves the id to its resource name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
