/*
 * View binding for the city picker dialog layout, holding a RecyclerView, an overlay TextView and
 * a SideIndexBar under a LinearLayout root. Both inflate overloads inflate cp_dialog_city_picker
 * and hand the result to bind. bind looks up each required view by id and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.utils.SideIndexBar;

public final class CpDialogCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  private CpDialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar cpSideIndexBar) {
    this.rootView = rootView;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false and the view is added afterwards, so bind receives the
    // layout's own root rather than the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpDialogCityPickerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = rootView.findViewById(id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView cpOverlay = rootView.findViewById(id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar cpSideIndexBar = rootView.findViewById(id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout, as getRoot declares.
      return new CpDialogCityPickerBinding((LinearLayout) rootView, cpCityRecyclerview, cpOverlay,
          cpSideIndexBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cp_overlay is absent, the lookups stop there and the message names cp_overlay,
    // even if cp_side_index_bar is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
