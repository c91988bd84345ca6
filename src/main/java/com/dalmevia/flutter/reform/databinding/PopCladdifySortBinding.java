/*
 * Wraps a layout whose root is a single RecyclerView, returned both by getRoot and as
 * recyclerSort. inflate builds the view unattached, adds it to parent on request, and calls bind.
 * bind only casts the root, so a view of another type throws ClassCastException.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class PopCladdifySortBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerSort;

  private PopCladdifySortBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerSort) {
    this.rootView = rootView;
    this.recyclerSort = recyclerSort;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCladdifySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCladdifySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.pop_claddify_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCladdifySortBinding bind(@NonNull View rootView) {
    // Stops null before the cast, which would otherwise let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and recycler are the same object.
    RecyclerView recyclerSort = (RecyclerView) rootView;

    return new PopCladdifySortBinding((RecyclerView) rootView, recyclerSort);
  }
}
