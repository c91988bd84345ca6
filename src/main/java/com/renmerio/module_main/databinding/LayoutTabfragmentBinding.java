/*
 * View binding for layout_tabfragment. Its RelativeLayout root is exposed both through getRoot()
 * and as tabFragmentRoot, with two children: a LinearLayout for the bottom row and a
 * CustomViewPager from txVideo.widget. bind finds both by id and throws an exception naming the
 * first one that is absent.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;
import txVideo.widget.CustomViewPager;

public final class LayoutTabfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabFragmentBottomRoot;

  /**
   * The same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout tabFragmentRoot;

  @NonNull
  public final CustomViewPager tabFragmentViewpager;

  private LayoutTabfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabFragmentBottomRoot, @NonNull RelativeLayout tabFragmentRoot,
      @NonNull CustomViewPager tabFragmentViewpager) {
    this.rootView = rootView;
    this.tabFragmentBottomRoot = tabFragmentBottomRoot;
    this.tabFragmentRoot = tabFragmentRoot;
    this.tabFragmentViewpager = tabFragmentViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view is added to parent only by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_tabfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores (tabFragment_bottomRoot, tabFragment_viewpager) while the
      // fields use camel case, so renaming an id in the layout means changing the R.id reference
      // here, not the field.
      id = R.id.tabFragment_bottomRoot;
      LinearLayout tabFragmentBottomRoot = rootView.findViewById(id);
      if (tabFragmentBottomRoot == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root of the wrong type fails after the bottom row
      // was found but before the view pager is checked.
      RelativeLayout tabFragmentRoot = (RelativeLayout) rootView;

      id = R.id.tabFragment_viewpager;
      // A view with this id that is not a CustomViewPager fails with ClassCastException instead of
      // the missing-id message.
      CustomViewPager tabFragmentViewpager = rootView.findViewById(id);
      if (tabFragmentViewpager == null) {
        break missingId;
      }

      return new LayoutTabfragmentBinding((RelativeLayout) rootView, tabFragmentBottomRoot,
          tabFragmentRoot, tabFragmentViewpager);
    }
    // id holds whichever lookup failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
