/*
 * Binds the layout_enterprise_home_exist layout, whose root is a RoundLinearLayout, to an
 * ImageView, a RoundTextView and six TextViews. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves every child by id and either returns a fully filled binding or
 * throws, naming the first missing id. Callers reach the children through the public final fields
 * and the root through getRoot.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.basemodule.widgets.roundshpe.RoundLinearLayout;
import com.renmerio.basemodule.widgets.roundshpe.RoundTextView;
import com.renmerio.module_v2_home.R;

public final class LayoutEnterpriseHomeExistBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RoundTextView example;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAllTools;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private LayoutEnterpriseHomeExistBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView addIcon, @NonNull RoundTextView example, @NonNull TextView tvAdd,
      @NonNull TextView tvAllTools, @NonNull TextView tvEnterprise, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.example = example;
    this.tvAdd = tvAdd;
    this.tvAllTools = tvAllTools;
    this.tvEnterprise = tvEnterprise;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseHomeExistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseHomeExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater but the view is not attached here. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_enterprise_home_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseHomeExistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: addIcon is
      // checked first and tv_tag_3 last.
      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.example;
      // findViewById is generic, so its result is cast to RoundTextView on assignment. A view with
      // this id but of another type throws a ClassCastException rather than breaking out.
      RoundTextView example = rootView.findViewById(id);
      if (example == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all_tools;
      TextView tvAllTools = rootView.findViewById(id);
      if (tvAllTools == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so the layout root must be of that type.
      return new LayoutEnterpriseHomeExistBinding((RoundLinearLayout) rootView, addIcon, example,
          tvAdd, tvAllTools, tvEnterprise, tvTag1, tvTag2, tvTag3);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
