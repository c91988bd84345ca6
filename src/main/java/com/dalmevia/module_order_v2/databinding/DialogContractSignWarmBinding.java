/*
 * Holds typed references to the views of the dialog_contract_sign_warm layout: a notice image,
 * title, content and cancel texts, and a top line, all under a LinearLayout root. inflate creates
 * the layout from a LayoutInflater and passes its root to bind, which resolves each child by ID
 * and throws if one cannot be found. The root doubles as the warmRoot field, so getRoot() and
 * warmRoot return the same object.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class DialogContractSignWarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvNotice;

  @NonNull
  public final TextView warmCancel;

  @NonNull
  public final TextView warmContent;

  @NonNull
  public final LinearLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  private DialogContractSignWarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvNotice,
      @NonNull TextView warmCancel, @NonNull TextView warmContent, @NonNull LinearLayout warmRoot,
      @NonNull TextView warmTitle, @NonNull View warmTopLine) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.warmCancel = warmCancel;
    this.warmContent = warmContent;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractSignWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractSignWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, and any attaching is done with addView afterwards; a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contract_sign_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractSignWarmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_notice;
      ImageView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.warmCancel;
      TextView warmCancel = rootView.findViewById(id);
      if (warmCancel == null) {
        break missingId;
      }

      id = R.id.warmContent;
      TextView warmContent = rootView.findViewById(id);
      if (warmContent == null) {
        break missingId;
      }

      // No lookup is made for warmRoot because it is the root cast to LinearLayout, and the id
      // variable is left unchanged here.
      LinearLayout warmRoot = (LinearLayout) rootView;

      id = R.id.warmTitle;
      TextView warmTitle = rootView.findViewById(id);
      if (warmTitle == null) {
        break missingId;
      }

      id = R.id.warmTopLine;
      View warmTopLine = rootView.findViewById(id);
      if (warmTopLine == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private rootView and once as the public
      // warmRoot.
      return new DialogContractSignWarmBinding((LinearLayout) rootView, tvNotice, warmCancel,
          warmContent, warmRoot, warmTitle, warmTopLine);
    }
    // id holds the ID of whichever lookup returned null, because each lookup assigns id before
    // calling findViewById; with warmContent missing, the message names warmContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
