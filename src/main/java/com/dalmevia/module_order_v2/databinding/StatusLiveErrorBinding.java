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

/**
 * Binding for status_live_error. Its root is also exposed as errorLL.
 */
public final class StatusLiveErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLL;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTapAction;

  private StatusLiveErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLL,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvTapAction) {
    this.rootView = rootView;
    this.errorLL = errorLL;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTapAction = tvTapAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.status_live_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLiveErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorLL and rootView are the same LinearLayout object. The cast throws ClassCastException
      // if the layout root is another type, before any child is looked up.
      LinearLayout errorLL = (LinearLayout) rootView;
      // Each failed lookup leaves id set to the missing view's ID for the message below.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tap_action;
      TextView tvTapAction = rootView.findViewById(id);
      if (tvTapAction == null) {
        break missingId;
      }

      return new StatusLiveErrorBinding((LinearLayout) rootView, errorLL, ivStatus, tvStatus,
          tvTapAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
