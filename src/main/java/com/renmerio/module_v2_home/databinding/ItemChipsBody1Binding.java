/*
 * Plain view binding for item_chips_body_1, whose root is a CoordinatorLayout holding a
 * ViewPager2. inflate builds the view tree and passes its root to bind. bind finds the pager by id
 * and throws if it is absent, so any binding it returns holds both views non-null.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.module_v2_home.R;

public final class ItemChipsBody1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 vpHome;

  private ItemChipsBody1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsBody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's own root rather than the
    // parent. Attaching is done separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chips_body_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsBody1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one error path, with id still holding the id
    // of the view that was not found.
    missingId: {
      id = R.id.vp_home;
      ViewPager2 vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's CoordinatorLayout root; a root of any other
      // type throws ClassCastException.
      return new ItemChipsBody1Binding((CoordinatorLayout) rootView, vpHome);
    }
    // Reports the resource name of the missing id, such as the vp_home entry, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
