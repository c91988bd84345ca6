/*
 * Wraps the views of fragment_product_all_froduct_classify_child: a ConstraintLayout root holding
 * a RecyclerView named recyclerLeftTab and a ViewPager2. inflate builds the layout and calls bind,
 * which finds both views by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevia.flutter.reform.R;

public final class FragmentProductAllFroductClassifyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLeftTab;

  @NonNull
  public final ViewPager2 vpTab;

  private FragmentProductAllFroductClassifyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLeftTab, @NonNull ViewPager2 vpTab) {
    this.rootView = rootView;
    this.recyclerLeftTab = recyclerLeftTab;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentProductAllFroductClassifyChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAllFroductClassifyChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here; the add below handles attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_all_froduct_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAllFroductClassifyChildBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id pointing at the missing view,
    // e.g. R.id.vpTab when only the RecyclerView was found.
    missingId: {
      id = R.id.recyclerLeftTab;
      RecyclerView recyclerLeftTab = rootView.findViewById(id);
      if (recyclerLeftTab == null) {
        break missingId;
      }

      id = R.id.vpTab;
      ViewPager2 vpTab = rootView.findViewById(id);
      if (vpTab == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new FragmentProductAllFroductClassifyChildBinding((ConstraintLayout) rootView,
          recyclerLeftTab, vpTab);
    }
    // Builds the error text from the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
