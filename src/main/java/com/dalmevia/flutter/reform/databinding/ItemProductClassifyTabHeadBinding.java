/*
 * Wraps the head item layout, whose root is a single ImageView, so getRoot and imageHead are one
 * object. inflate builds the view without attaching, adds it to parent only on request, and
 * finishes in bind. bind casts the root directly, so any other view type throws
 * ClassCastException.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemProductClassifyTabHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageHead;

  private ItemProductClassifyTabHeadBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageHead) {
    this.rootView = rootView;
    this.imageHead = imageHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductClassifyTabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductClassifyTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_classify_tab_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductClassifyTabHeadBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name, instead of producing a binding that
    // holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the image field is the root view cast to ImageView.
    ImageView imageHead = (ImageView) rootView;

    return new ItemProductClassifyTabHeadBinding((ImageView) rootView, imageHead);
  }
}
