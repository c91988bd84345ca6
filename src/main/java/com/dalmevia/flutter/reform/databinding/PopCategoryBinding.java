/*
 * Wraps a layout whose root is itself a MaxHeightRecyclerView, exposed both as getRoot and as
 * recyclerCategory. inflate creates the view, attaches it if asked, and returns bind's result.
 * bind casts the root and never searches children, so any other view type throws
 * ClassCastException.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.dalmevia.flutter.reform.R;

public final class PopCategoryBinding implements ViewBinding {
  @NonNull
  private final MaxHeightRecyclerView rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerCategory;

  private PopCategoryBinding(@NonNull MaxHeightRecyclerView rootView,
      @NonNull MaxHeightRecyclerView recyclerCategory) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
  }

  @Override
  @NonNull
  public MaxHeightRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCategoryBinding bind(@NonNull View rootView) {
    // A null would pass the cast unchecked, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler is the root itself; no id lookup happens.
    MaxHeightRecyclerView recyclerCategory = (MaxHeightRecyclerView) rootView;

    return new PopCategoryBinding((MaxHeightRecyclerView) rootView, recyclerCategory);
  }
}
