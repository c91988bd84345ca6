/*
 * Wraps the search result card layout, whose root is a LinearLayout, and exposes seven child views
 * as final fields. Both inflate overloads end in bind. bind looks the views up by id in a fixed
 * order and stops at the first that is absent. It then throws with that id's resource name. The
 * fields are set once in the private constructor, so a binding stays tied to the view it was built
 * from.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.R;

/**
 * Binding for layout_search_result_item_card. Views are found once in bind, there are no variables or rebinding, and every
 * field is non-null after construction.
 */
public final class LayoutSearchResultItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acResultItemCardAdsEditEv;

  @NonNull
  public final ImageView acResultItemCardAdsEditCleanBtn;

  @NonNull
  public final TextView acResultItemCardAdsEditCommitBtn;

  @NonNull
  public final LinearLayout acResultItemCardAdsRefreshLy;

  @NonNull
  public final ImageView acResultItemCardAdsRefreshImg;

  @NonNull
  public final LinearLayout mAcTjLy;

  @NonNull
  public final RecyclerView requireCardRv;

  private LayoutSearchResultItemCardBinding(@NonNull LinearLayout rootView, @NonNull EditText acResultItemCardAdsEditEv, @NonNull ImageView acResultItemCardAdsEditCleanBtn, @NonNull TextView acResultItemCardAdsEditCommitBtn, @NonNull LinearLayout acResultItemCardAdsRefreshLy, @NonNull ImageView acResultItemCardAdsRefreshImg, @NonNull LinearLayout mAcTjLy, @NonNull RecyclerView requireCardRv) {
    this.rootView = rootView;
    this.acResultItemCardAdsEditEv = acResultItemCardAdsEditEv;
    this.acResultItemCardAdsEditCleanBtn = acResultItemCardAdsEditCleanBtn;
    this.acResultItemCardAdsEditCommitBtn = acResultItemCardAdsEditCommitBtn;
    this.acResultItemCardAdsRefreshLy = acResultItemCardAdsRefreshLy;
    this.acResultItemCardAdsRefreshImg = acResultItemCardAdsRefreshImg;
    this.mAcTjLy = mAcTjLy;
    this.requireCardRv = requireCardRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so root stays the inflated view
    // itself and not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_result_item_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultItemCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the exact view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below; reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.acResultItemCardAdsEditEv;
      // findViewById searches rootView and its descendants; a view of another type under this id
      // fails the cast here with a ClassCastException.
      EditText acResultItemCardAdsEditEv = rootView.findViewById(id);
      if (acResultItemCardAdsEditEv == null) {
        break missingId;
      }

      id = R.id.acResultItemCardAdsEditCleanBtn;
      ImageView acResultItemCardAdsEditCleanBtn = rootView.findViewById(id);
      if (acResultItemCardAdsEditCleanBtn == null) {
        break missingId;
      }

      id = R.id.acResultItemCardAdsEditCommitBtn;
      TextView acResultItemCardAdsEditCommitBtn = rootView.findViewById(id);
      if (acResultItemCardAdsEditCommitBtn == null) {
        break missingId;
      }

      id = R.id.acResultItemCardAdsRefreshLy;
      LinearLayout acResultItemCardAdsRefreshLy = rootView.findViewById(id);
      if (acResultItemCardAdsRefreshLy == null) {
        break missingId;
      }

      id = R.id.acResultItemCardAdsRefreshImg;
      ImageView acResultItemCardAdsRefreshImg = rootView.findViewById(id);
      if (acResultItemCardAdsRefreshImg == null) {
        break missingId;
      }

      id = R.id.mAcTjLy;
      LinearLayout mAcTjLy = rootView.findViewById(id);
      if (mAcTjLy == null) {
        break missingId;
      }

      id = R.id.requireCardRv;
      RecyclerView requireCardRv = rootView.findViewById(id);
      if (requireCardRv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new LayoutSearchResultItemCardBinding((LinearLayout) rootView, acResultItemCardAdsEditEv, acResultItemCardAdsEditCleanBtn, acResultItemCardAdsEditCommitBtn, acResultItemCardAdsRefreshLy, acResultItemCardAdsRefreshImg, mAcTjLy, requireCardRv);
    }
    // Yields the full package:type/entry name for the id, or throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
