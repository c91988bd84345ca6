/*
 * Binds a popup layout whose root is a CpsScreenGroup holding one required
 * ServerScreenThreeLevelView. getRoot and screenGroup refer to the same root object. bind casts
 * the root first, then finds the child by id. A missing child leads to a NullPointerException that
 * carries the child's resource name.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.ServerScreenThreeLevelView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.widget.CpsScreenGroup;

public final class PopAreaScreenBinding implements ViewBinding {
  @NonNull
  private final CpsScreenGroup rootView;

  @NonNull
  public final CpsScreenGroup screenGroup;

  @NonNull
  public final ServerScreenThreeLevelView serverThreeLevel;

  private PopAreaScreenBinding(@NonNull CpsScreenGroup rootView,
      @NonNull CpsScreenGroup screenGroup,
      @NonNull ServerScreenThreeLevelView serverThreeLevel) {
    this.rootView = rootView;
    this.screenGroup = screenGroup;
    this.serverThreeLevel = serverThreeLevel;
  }

  @Override
  @NonNull
  public CpsScreenGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_area_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaScreenBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the missing view
    int id;
    missingId: {
      // The cast comes before the child lookup, so a root of another type throws
      // ClassCastException before any missing-child check. A null rootView passes the cast and
      // then fails at findViewById.
      CpsScreenGroup screenGroup = (CpsScreenGroup) rootView;

      // Only one child is required, so id can hold only R.id.server_three_level when the block is
      // left early.
      id = R.id.server_three_level;
      ServerScreenThreeLevelView serverThreeLevel = rootView.findViewById(id);
      if (serverThreeLevel == null) {
        break missingId;
      }

      return new PopAreaScreenBinding((CpsScreenGroup) rootView, screenGroup, serverThreeLevel);
    }
    // The message is built from the full resource name, in the form package:id/server_three_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
