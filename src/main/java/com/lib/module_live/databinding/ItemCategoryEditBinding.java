/*
 * View binding for item_category_edit, whose layout has no views with ids, so bind only checks the
 * root and casts it to FrameLayout. The inflate overloads inflate detached, optionally add the
 * root to the parent, and then bind it.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lib.module_live.R;

/**
 * Generated binding for {@code item_category_edit.xml}.
 */
public final class ItemCategoryEditBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemCategoryEditBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryEditBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null root instead of building a
    // binding around null. A root that is not a FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCategoryEditBinding((FrameLayout) rootView);
  }
}
