/*
 * Binds a popup layout whose root is a CpsScreenGroup holding one required
 * ServerScreenTwoLevelView. The root serves as both getRoot and screenGroup. bind casts the root
 * and then finds server_two_level by id. A missing child ends in a NullPointerException that names
 * the full resource.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.ServerScreenTwoLevelView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.widget.CpsScreenGroup;

public final class PopServerScreenBinding implements ViewBinding {
  @NonNull
  private final CpsScreenGroup rootView;

  @NonNull
  public final CpsScreenGroup screenGroup;

  @NonNull
  public final ServerScreenTwoLevelView serverTwoLevel;

  private PopServerScreenBinding(@NonNull CpsScreenGroup rootView,
      @NonNull CpsScreenGroup screenGroup,
      @NonNull ServerScreenTwoLevelView serverTwoLevel) {
    this.rootView = rootView;
    this.screenGroup = screenGroup;
    this.serverTwoLevel = serverTwoLevel;
  }

  @Override
  @NonNull
  public CpsScreenGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopServerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopServerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.pop_server_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopServerScreenBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the missing view
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before the child
      // check. A null rootView passes this cast and fails at findViewById.
      CpsScreenGroup screenGroup = (CpsScreenGroup) rootView;

      // This is the single required child, so it is the only id the error path can report.
      id = R.id.server_two_level;
      ServerScreenTwoLevelView serverTwoLevel = rootView.findViewById(id);
      if (serverTwoLevel == null) {
        break missingId;
      }

      return new PopServerScreenBinding((CpsScreenGroup) rootView, screenGroup, serverTwoLevel);
    }
    // The exception text uses the full resource name, in the form package:id/server_two_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
