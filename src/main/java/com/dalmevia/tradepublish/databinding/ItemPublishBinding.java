/*
 * Holds typed references to the views of the item_publish layout, whose root is a
 * ConstraintLayout: an EditText for the value, a FrameLayout and a TextView for the end area, two
 * plain Views, and a name TextView. bind checks the six children in declaration order and throws
 * an exception naming the first one missing. The inflate overloads inflate the layout and delegate
 * to bind.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final View front;

  /**
   * This field is typed as plain View, so whatever widget the layout places under ic_right is
   * reached here only through the View API.
   */
  @NonNull
  public final View icRight;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  private ItemPublishBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull FrameLayout flEnd, @NonNull View front, @NonNull View icRight,
      @NonNull TextView tvEnd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.flEnd = flEnd;
    this.front = front;
    this.icRight = icRight;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_value;
      // The found view is assigned to an EditText by type inference. A view of another type under
      // this id fails with ClassCastException rather than the missing-view message.
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = rootView.findViewById(id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.front;
      View front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.ic_right;
      View icRight = rootView.findViewById(id);
      if (icRight == null) {
        break missingId;
      }

      // tv_end and fl_end are looked up separately, so the TextView need not sit inside the
      // FrameLayout for binding to succeed.
      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all six lookups return non-null, which keeps every @NonNull
      // field non-null.
      return new ItemPublishBinding((ConstraintLayout) rootView, etValue, flEnd, front, icRight,
          tvEnd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
