/*
 * Binds the my_item_function_big layout, whose RelativeLayout root carries an image, two numeric
 * labels, a title and an inner RelativeLayout. inflate creates the tree and delegates to bind.
 * bind looks up five children in order and stops at the first missing one, throwing a
 * NullPointerException that names it. It then reuses the root as rlMain and builds the instance.
 * labelNumber1 and labelNumber2 are checked separately, so each one is required.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class MyItemFunctionBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelNumber1;

  @NonNull
  public final TextView labelNumber2;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, and only after each of the five lookups returned a
   * view.
   */
  private MyItemFunctionBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView labelNumber1, @NonNull TextView labelNumber2, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelNumber1 = labelNumber1;
    this.labelNumber2 = labelNumber2;
    this.rlItem = rlItem;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFunctionBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFunctionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root itself. A given parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.my_item_function_big, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here. Pass a parent whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFunctionBigBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception after the block can report it.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order: iv_image, label_number1, label_number2, rl_item, tv_title.
      // The first one that finds nothing decides which id is reported.
      id = R.id.label_number1;
      // findViewById searches rootView and its descendants. A view of another type throws
      // ClassCastException here rather than breaking out.
      TextView labelNumber1 = (TextView) rootView.findViewById(id);
      if (labelNumber1 == null) {
        break missingId;
      }

      id = R.id.label_number2;
      TextView labelNumber2 = (TextView) rootView.findViewById(id);
      if (labelNumber2 == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // The root doubles as rlMain. No lookup is made, so id still holds R.id.rl_item until the
      // next assignment, and a non-RelativeLayout root throws at this cast.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyItemFunctionBigBinding((RelativeLayout) rootView, ivImage, labelNumber1,
          labelNumber2, rlItem, rlMain, tvTitle);
    }
    // Example: if label_number1 is found but label_number2 is not, id equals R.id.label_number2,
    // and the message is the fixed prefix plus that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
