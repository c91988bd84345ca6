/*
 * Wraps a layout whose root is a single TextView with no named children; getRoot returns it.
 * inflate creates the view, optionally attaches it, and hands it to bind. bind casts the root to
 * TextView, so another view type throws ClassCastException.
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

public final class ItemTagFlowClassifyDetialsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagFlowClassifyDetialsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFlowClassifyDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFlowClassifyDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_flow_classify_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFlowClassifyDetialsBinding bind(@NonNull View rootView) {
    // The cast would accept null, so null is stopped here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTagFlowClassifyDetialsBinding((TextView) rootView);
  }
}
