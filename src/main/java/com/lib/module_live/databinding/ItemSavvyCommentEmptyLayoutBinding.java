/*
 * Wraps the empty-comment placeholder, a LinearLayout root with no child views referenced, so
 * binding reduces to a null check and a cast. Both inflate overloads inflate
 * item_savvy_comment_empty_layout and pass the root to bind.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

/**
 * Generated binding for {@code item_savvy_comment_empty_layout.xml}.
 */
public final class ItemSavvyCommentEmptyLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemSavvyCommentEmptyLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavvyCommentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavvyCommentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_savvy_comment_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavvyCommentEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSavvyCommentEmptyLayoutBinding((LinearLayout) rootView);
  }
}
