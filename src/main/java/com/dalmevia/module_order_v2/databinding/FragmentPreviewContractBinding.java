/*
 * Binds the fragment_preview_contract layout, which has a LinearLayout root, to three final fields
 * for its required children. Callers either use inflate to create and bind in one step or call
 * bind on an existing root. bind then returns a binding with every field set, or throws naming the
 * first missing id.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class FragmentPreviewContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final FrameLayout pdfFrame;

  private FragmentPreviewContractBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout orderTabRoot, @NonNull ImageView pageBack,
      @NonNull FrameLayout pdfFrame) {
    this.rootView = rootView;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
    this.pdfFrame = pdfFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true, the root is added as the
    // last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewContractBinding bind(@NonNull View rootView) {
    int id;
    // pdfFrame is looked up last, so a layout missing both pageBack and pdfFrame reports pageBack.
    missingId: {
      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = (RelativeLayout) rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.pageBack;
      ImageView pageBack = (ImageView) rootView.findViewById(id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.pdfFrame;
      FrameLayout pdfFrame = (FrameLayout) rootView.findViewById(id);
      if (pdfFrame == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type.
      return new FragmentPreviewContractBinding((LinearLayout) rootView, orderTabRoot, pageBack,
          pdfFrame);
    }
    // The message carries the resource name of the id left in place by the break, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
