/*
 * Wraps the flow tag item layout, whose root is a lone TextView exposed both as getRoot and as
 * tvFlowItem. inflate inflates without attaching, optionally adds the view to the parent, and
 * returns bind's result. bind only casts the root, so a view of another type fails with
 * ClassCastException.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemProductClassifyTagFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlowItem;

  private ItemProductClassifyTagFlowBinding(@NonNull TextView rootView,
      @NonNull TextView tvFlowItem) {
    this.rootView = rootView;
    this.tvFlowItem = tvFlowItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductClassifyTagFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductClassifyTagFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that attaching happens in one place below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_classify_tag_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductClassifyTagFlowBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field and the root are the same TextView.
    TextView tvFlowItem = (TextView) rootView;

    return new ItemProductClassifyTagFlowBinding((TextView) rootView, tvFlowItem);
  }
}
