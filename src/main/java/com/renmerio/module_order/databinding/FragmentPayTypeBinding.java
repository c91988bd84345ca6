/*
 * Builds and holds typed references to the views of the fragment_pay_type layout, so callers reach
 * them through final fields instead of repeated lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind finds each required view by id in a fixed order and wraps
 * the included empty_in view in its own EmptyLayoutBinding. The first id that cannot be found
 * stops binding with a NullPointerException naming that resource, so an instance exists only when
 * every field is non-null. The root must be a ConstraintLayout, since bind casts it.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class FragmentPayTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; every view below
   * is found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout barContainer;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbPos;

  @NonNull
  public final CheckBox cbTransfer;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Binding for the included layout at id empty_in rather than a plain view, so its children are
   * reached through this nested object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyIn;

  @NonNull
  public final LinearLayout llPayTypePos;

  @NonNull
  public final LinearLayout llPayTypeTransfer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  private FragmentPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBack,
      @NonNull LinearLayout barContainer, @NonNull Button btnPay, @NonNull CheckBox cbPos,
      @NonNull CheckBox cbTransfer, @NonNull ConstraintLayout content,
      @NonNull EmptyLayoutBinding emptyIn, @NonNull LinearLayout llPayTypePos,
      @NonNull LinearLayout llPayTypeTransfer, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTime, @NonNull TextView tvPrice, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeMinute, @NonNull TextView tvTimeSecond) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barContainer = barContainer;
    this.btnPay = btnPay;
    this.cbPos = cbPos;
    this.cbTransfer = cbTransfer;
    this.content = content;
    this.emptyIn = emptyIn;
    this.llPayTypePos = llPayTypePos;
    this.llPayTypeTransfer = llPayTypeTransfer;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.tvPrice = tvPrice;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes are not turned into
    // layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false while still passing parent. The root gets layout params
    // that match the parent, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_pay_type, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this sequence
    // is reported, for example bar_back before bar_container.
    missingId: {
      id = R.id.bar_back;
      ImageView barBack = (ImageView) rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_container;
      LinearLayout barContainer = (LinearLayout) rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = (Button) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_pos;
      CheckBox cbPos = (CheckBox) rootView.findViewById(id);
      if (cbPos == null) {
        break missingId;
      }

      id = R.id.cb_transfer;
      CheckBox cbTransfer = (CheckBox) rootView.findViewById(id);
      if (cbTransfer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_in;
      // Found as a plain View because it is the root of an included layout; lookups of its own
      // children are left to EmptyLayoutBinding.bind.
      View emptyIn = rootView.findViewById(id);
      if (emptyIn == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyIn = EmptyLayoutBinding.bind(emptyIn);

      id = R.id.ll_pay_type_pos;
      LinearLayout llPayTypePos = (LinearLayout) rootView.findViewById(id);
      if (llPayTypePos == null) {
        break missingId;
      }

      id = R.id.ll_pay_type_transfer;
      LinearLayout llPayTypeTransfer = (LinearLayout) rootView.findViewById(id);
      if (llPayTypeTransfer == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = (TextView) rootView.findViewById(id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = (TextView) rootView.findViewById(id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = (TextView) rootView.findViewById(id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPayTypeBinding((ConstraintLayout) rootView, barBack, barContainer, btnPay,
          cbPos, cbTransfer, content, binding_emptyIn, llPayTypePos, llPayTypeTransfer, llPrice,
          llTime, tvPrice, tvTimeHour, tvTimeMinute, tvTimeSecond);
    }
    // getResourceName turns the numeric id into its full name, so if tv_price were absent the
    // message would end in id/tv_price rather than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
