/*
 * Wraps the catalogue header, whose root is a single TextView exposed both as the root and as
 * tvCatalogueNum. Both inflate overloads inflate item_savvy_video_catalogue_head and pass the root
 * to bind, which needs no child lookups.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

/**
 * Generated binding for {@code item_savvy_video_catalogue_head.xml}.
 */
public final class ItemSavvyVideoCatalogueHeadBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * This is the same TextView object as rootView; bind fills both from one cast.
   */
  public final TextView tvCatalogueNum;

  private ItemSavvyVideoCatalogueHeadBinding(TextView rootView, TextView tvCatalogueNum) {
    this.rootView = rootView;
    this.tvCatalogueNum = tvCatalogueNum;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavvyVideoCatalogueHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavvyVideoCatalogueHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_savvy_video_catalogue_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavvyVideoCatalogueHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no findViewById is needed and no missing-ID error can arise. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvCatalogueNum = (TextView) rootView;

    return new ItemSavvyVideoCatalogueHeadBinding((TextView) rootView, tvCatalogueNum);
  }
}
