/*
 * View binding for a city row in search results, with the same shape as the default row: a
 * LinearLayout root holding bottomLine and cityNameTxt. inflate builds
 * cp_list_item_default_search_layout. bind checks the two ids in order and either returns the
 * binding or throws, naming the first id it missed.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_cityopt.R;

public final class CpListItemDefaultSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cityNameTxt;

  private CpListItemDefaultSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView cityNameTxt) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cityNameTxt = cityNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemDefaultSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemDefaultSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the row's own root;
    // with attachToParent true, parent cannot be null.
    View root = inflater.inflate(R.layout.cp_list_item_default_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemDefaultSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cityNameTxt;
      // Reached only after bottomLine was found, so a failure here names cityNameTxt.
      TextView cityNameTxt = rootView.findViewById(id);
      if (cityNameTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CpListItemDefaultSearchLayoutBinding((LinearLayout) rootView, bottomLine,
          cityNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
