/*
 * Binds the item_apply_contract_input layout, whose root is a ConstraintLayout, to final fields
 * for its three required children. bind looks each one up by id and throws a NullPointerException
 * naming the first absent one; otherwise it builds the binding. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemApplyContractInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * This field is typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View front;

  @NonNull
  public final TextView tvTitle;

  private ItemApplyContractInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull View front, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.front = front;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyContractInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyContractInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent used only for layout params. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_apply_contract_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyContractInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.front;
      // There is no cast here, so only absence, never the view's class, can make this step fail.
      View front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ItemApplyContractInputBinding((ConstraintLayout) rootView, etInput, front,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
