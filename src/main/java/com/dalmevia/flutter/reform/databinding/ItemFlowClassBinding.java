/*
 * Binds the flow class item layout, whose single TextView is the root and is also exposed as
 * tvFlowItem. Inflation uses the parent only for layout params and attaches the view by hand when
 * attachToParent is true. bind checks for a null view and casts it, so the layout's root must be a
 * TextView.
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

public final class ItemFlowClassBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlowItem;

  private ItemFlowClassBinding(@NonNull TextView rootView, @NonNull TextView tvFlowItem) {
    this.rootView = rootView;
    this.tvFlowItem = tvFlowItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding later lets the binding be built from the returned root, not
    // from the parent.
    View root = inflater.inflate(R.layout.item_flow_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowClassBinding bind(@NonNull View rootView) {
    // A null root throws here; a root that is not a TextView throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvFlowItem = (TextView) rootView;

    // Both fields point at the one root view.
    return new ItemFlowClassBinding((TextView) rootView, tvFlowItem);
  }
}
