/*
 * View binding for item_publish_title, whose layout exposes no child views: it inflates the layout
 * and wraps its LinearLayout root.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalmevia.tradepublish.R;

/**
 * Binding for item_publish_title.
 */
public final class ItemPublishTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPublishTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached, then added to the parent only when attachToParent asks, which needs a
    // parent.
    View root = inflater.inflate(R.layout.item_publish_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTitleBinding bind(@NonNull View rootView) {
    // Nothing else here touches rootView, so a null would reach the cast and pass; this check
    // stops it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast.
    return new ItemPublishTitleBinding((LinearLayout) rootView);
  }
}
