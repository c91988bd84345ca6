/*
 * Holds typed references to the views of the item_publish_process layout, whose root is a
 * LinearLayout containing cb_pos, the ll_agreement LinearLayout and tv_name. bind looks them up in
 * that order and throws an exception naming the first absent id. The inflate overloads inflate the
 * layout and then call bind.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemPublishProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so any checked state has to be read through a cast by the
   * caller.
   */
  @NonNull
  public final View cbPos;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvName;

  private ItemPublishProcessBinding(@NonNull LinearLayout rootView, @NonNull View cbPos,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbPos = cbPos;
    this.llAgreement = llAgreement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_pos is checked first. If it is absent, the message names it even when later views are
      // also missing.
      id = R.id.cb_pos;
      View cbPos = rootView.findViewById(id);
      if (cbPos == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the three found children are stored as they are.
      return new ItemPublishProcessBinding((LinearLayout) rootView, cbPos, llAgreement, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
