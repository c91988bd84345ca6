/*
 * View binding for item_home_child_page, a layout made of a single RecyclerView, so rootView and
 * recyclerBody name the same instance. inflate builds the view without attaching it, adds it to
 * the parent when attachToParent is true, and then defers to bind.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class ItemHomeChildPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerBody;

  private ItemHomeChildPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerBody) {
    this.rootView = rootView;
    this.recyclerBody = recyclerBody;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated RecyclerView, not the parent, is returned and
    // passed to bind; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_home_child_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildPageBinding bind(@NonNull View rootView) {
    // Checks null explicitly, since bind does no lookup that would fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, and the cast throws ClassCastException for a view that is not a
    // RecyclerView.
    RecyclerView recyclerBody = (RecyclerView) rootView;

    return new ItemHomeChildPageBinding((RecyclerView) rootView, recyclerBody);
  }
}
