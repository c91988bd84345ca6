/*
 * View binding for a list row that holds ten views under a LinearLayout root, among them a
 * RecyclerView, several AppCompatTextViews and nested LinearLayout and RelativeLayout containers.
 * inflate builds cp_list_item_hot_layout unattached, optionally adds it to the parent, and hands
 * it to bind. bind looks up the ten views by id in a fixed order. If all of them exist, it builds
 * the binding. Otherwise it stops at the first missing view and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_cityopt.R;

public final class CpListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cityIsOpenTxt;

  @NonNull
  public final RecyclerView cpHotList;

  @NonNull
  public final AppCompatTextView currentChooseCityTxt;

  @NonNull
  public final LinearLayout hasLocationCityRoot;

  @NonNull
  public final TextView historyTxt;

  @NonNull
  public final RelativeLayout locationAllRoot;

  @NonNull
  public final AppCompatTextView locationCityTxt;

  @NonNull
  public final LinearLayout notLocationRoot;

  @NonNull
  public final TextView toLocationCity;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Four parameters share the AppCompatTextView type and two share TextView, so the compiler would
   * not catch swapped arguments; bind must pass them in exactly this declared order.
   */
  private CpListItemHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cityIsOpenTxt, @NonNull RecyclerView cpHotList,
      @NonNull AppCompatTextView currentChooseCityTxt, @NonNull LinearLayout hasLocationCityRoot,
      @NonNull TextView historyTxt, @NonNull RelativeLayout locationAllRoot,
      @NonNull AppCompatTextView locationCityTxt, @NonNull LinearLayout notLocationRoot,
      @NonNull TextView toLocationCity, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.cityIsOpenTxt = cityIsOpenTxt;
    this.cpHotList = cpHotList;
    this.currentChooseCityTxt = currentChooseCityTxt;
    this.hasLocationCityRoot = hasLocationCityRoot;
    this.historyTxt = historyTxt;
    this.locationAllRoot = locationAllRoot;
    this.locationCityTxt = locationCityTxt;
    this.notLocationRoot = notLocationRoot;
    this.toLocationCity = toLocationCity;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this row's LinearLayout; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing.
      id = R.id.cityIsOpenTxt;
      AppCompatTextView cityIsOpenTxt = rootView.findViewById(id);
      if (cityIsOpenTxt == null) {
        break missingId;
      }

      id = R.id.cp_hot_list;
      RecyclerView cpHotList = rootView.findViewById(id);
      if (cpHotList == null) {
        break missingId;
      }

      id = R.id.currentChooseCityTxt;
      AppCompatTextView currentChooseCityTxt = rootView.findViewById(id);
      if (currentChooseCityTxt == null) {
        break missingId;
      }

      id = R.id.hasLocationCityRoot;
      // The containers are typed as LinearLayout or RelativeLayout; assigning findViewById's
      // result throws ClassCastException if the layout uses a different view type for that id.
      LinearLayout hasLocationCityRoot = rootView.findViewById(id);
      if (hasLocationCityRoot == null) {
        break missingId;
      }

      id = R.id.historyTxt;
      TextView historyTxt = rootView.findViewById(id);
      if (historyTxt == null) {
        break missingId;
      }

      id = R.id.locationAllRoot;
      RelativeLayout locationAllRoot = rootView.findViewById(id);
      if (locationAllRoot == null) {
        break missingId;
      }

      id = R.id.locationCityTxt;
      AppCompatTextView locationCityTxt = rootView.findViewById(id);
      if (locationCityTxt == null) {
        break missingId;
      }

      id = R.id.notLocationRoot;
      LinearLayout notLocationRoot = rootView.findViewById(id);
      if (notLocationRoot == null) {
        break missingId;
      }

      id = R.id.toLocationCity;
      TextView toLocationCity = rootView.findViewById(id);
      if (toLocationCity == null) {
        break missingId;
      }

      // Last lookup: if only tv_address is missing, nine lookups succeed, id ends as
      // R.id.tv_address, and the message names it.
      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new CpListItemHotLayoutBinding((LinearLayout) rootView, cityIsOpenTxt, cpHotList,
          currentChooseCityTxt, hasLocationCityRoot, historyTxt, locationAllRoot, locationCityTxt,
          notLocationRoot, toLocationCity, tvAddress);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
