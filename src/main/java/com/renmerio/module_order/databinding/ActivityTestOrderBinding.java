/*
 * Wraps the test-order layout, a LinearLayout root holding one TextView, using plain view lookup
 * and no data binding. inflate creates the view without attaching it, adds it to the parent only
 * when asked, then passes the root to bind, which finds tvToModeo by id or throws.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class ActivityTestOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToModeo;

  private ActivityTestOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToModeo) {
    this.rootView = rootView;
    this.tvToModeo = tvToModeo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view, so bind searches the
    // right tree; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_test_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to one shared error path, which
    // reports the resource name of the missing id.
    missingId: {
      id = R.id.tv_to_modeo;
      TextView tvToModeo = rootView.findViewById(id);
      if (tvToModeo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout.
      return new ActivityTestOrderBinding((LinearLayout) rootView, tvToModeo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
