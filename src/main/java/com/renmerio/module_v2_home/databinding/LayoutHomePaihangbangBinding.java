/*
 * Holds typed references to the root ConstraintLayout of layout_home_paihangbang and to three
 * children: a ShapeableImageView, a TextView and a RecyclerView. The inflate overloads inflate the
 * layout and hand the root to bind, which looks up each child by id and builds the instance. If
 * any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHomePaihangbangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bandanBg;

  @NonNull
  public final TextView bandanTitle;

  @NonNull
  public final RecyclerView bangdanRv;

  private LayoutHomePaihangbangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bandanBg, @NonNull TextView bandanTitle,
      @NonNull RecyclerView bangdanRv) {
    this.rootView = rootView;
    this.bandanBg = bandanBg;
    this.bandanTitle = bandanTitle;
    this.bangdanRv = bangdanRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePaihangbangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePaihangbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. When
    // attachToParent is true the root is added on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_paihangbang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePaihangbangBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a view is missing
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the error below names
    // the first missing view. The success path returns inside the block, so the code after it runs
    // only on a miss.
    missingId: {
      id = R.id.bandanBg;
      ShapeableImageView bandanBg = rootView.findViewById(id);
      if (bandanBg == null) {
        break missingId;
      }

      id = R.id.bandanTitle;
      TextView bandanTitle = rootView.findViewById(id);
      if (bandanTitle == null) {
        break missingId;
      }

      id = R.id.bangdanRv;
      RecyclerView bangdanRv = rootView.findViewById(id);
      if (bangdanRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutHomePaihangbangBinding((ConstraintLayout) rootView, bandanBg, bandanTitle,
          bangdanRv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
