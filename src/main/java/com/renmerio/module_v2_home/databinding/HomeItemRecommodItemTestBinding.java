/*
 * Wraps the home_item_recommod_item_test layout, whose root is a single TextView. bind does no
 * child lookups, so the root doubles as the recommendTitle field.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemRecommodItemTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView recommendTitle;

  private HomeItemRecommodItemTestBinding(@NonNull TextView rootView,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommodItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommodItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the TextView take the parent's layout params while
    // returning the TextView itself; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_recommod_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommodItemTestBinding bind(@NonNull View rootView) {
    // With no findViewById call that could fail first, this explicit check is what rejects a null
    // view, using a message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a TextView; recommendTitle and
    // rootView end up as the same object.
    TextView recommendTitle = (TextView) rootView;

    return new HomeItemRecommodItemTestBinding((TextView) rootView, recommendTitle);
  }
}
