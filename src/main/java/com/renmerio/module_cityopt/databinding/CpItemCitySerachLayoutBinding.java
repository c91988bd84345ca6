/*
 * View binding for a search result row: a RelativeLayout root with one TextView,
 * cp_list_item_name. inflate builds cp_item_city_serach_layout and passes it to bind. bind looks
 * the TextView up by id and throws a NullPointerException with its resource name if it is absent.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_cityopt.R;

public final class CpItemCitySerachLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cpListItemName;

  private CpItemCitySerachLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cpListItemName) {
    this.rootView = rootView;
    this.cpListItemName = cpListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemCitySerachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCitySerachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the row itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_item_city_serach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemCitySerachLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cp_list_item_name;
      TextView cpListItemName = rootView.findViewById(id);
      if (cpListItemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CpItemCitySerachLayoutBinding((RelativeLayout) rootView, cpListItemName);
    }
    // Reached only through the break, with id still holding cp_list_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
