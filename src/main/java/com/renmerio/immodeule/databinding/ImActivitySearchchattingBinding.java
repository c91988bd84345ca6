/*
 * Holds the eight views of the chat search screen that code touches: a search row, its text field,
 * a clear control, the results list, a cancel text, and three text views named for date, file and
 * picture-video. The inflate and bind factories hand this layout's id and the default binding
 * component to the library. The library builds the concrete class, which fills every field once
 * through the protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_searchchatting (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivitySearchchattingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consSearch;

  @NonNull
  public final EditText edSearch;

  /**
   * Typed as a plain View, so callers get only View methods such as click listeners and visibility
   * unless they cast.
   */
  @NonNull
  public final View icftClear;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPictureVideo;

  /**
   * Parameters arrive in the same order as the fields, so a concrete class that swaps two
   * TextViews still compiles but wires the wrong views.
   */
  protected ImActivitySearchchattingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consSearch, EditText edSearch, View icftClear, RecyclerView rvSearch, TextView tvCancle, TextView tvDate, TextView tvFile, TextView tvPictureVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSearch = consSearch;
    this.edSearch = edSearch;
    this.icftClear = icftClear;
    this.rvSearch = rvSearch;
    this.tvCancle = tvCancle;
    this.tvDate = tvDate;
    this.tvFile = tvFile;
    this.tvPictureVideo = tvPictureVideo;
  }

  @NonNull
  public static ImActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivitySearchchattingBinding>inflateInternal(inflater, R.layout.im_activity_searchchatting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivitySearchchattingBinding>inflateInternal(inflater, R.layout.im_activity_searchchatting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivitySearchchattingBinding bind(@NonNull View view) {
    return (ImActivitySearchchattingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_searchchatting);
  }
}
