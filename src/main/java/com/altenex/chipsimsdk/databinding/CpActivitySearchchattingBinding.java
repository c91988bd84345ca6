/*
 * Exposes the eight views of cp_activity_searchchatting as final fields and supplies static
 * factories that inflate that layout or wrap an inflated root. The factories differ only in where
 * the DataBindingComponent comes from and whether a parent is given. Each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cp_activity_searchchatting, whose concrete
 * subclass locates the views by id and passes them to the constructor here. Code that reads the
 * search text, wires tvCancle or icftClear, or fills rvSearch goes through these fields.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.renmerio.cpsui.weight.comment.FontIconView;

/**
 * Binding of cp_activity_searchchatting: the search box with its clear and cancel buttons, the result
 * list, and the shortcuts to search by date, file and picture/video.
 */
public abstract class CpActivitySearchchattingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FontIconView icftClear;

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
   * The view arguments are positional and must arrive in declaration order, consSearch first and
   * tvPictureVideo last, matching the slots the subclass reads from its id array.
   */
  protected CpActivitySearchchattingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consSearch, EditText edSearch, FontIconView icftClear, RecyclerView rvSearch, TextView tvCancle, TextView tvDate, TextView tvFile, TextView tvPictureVideo) {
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
  public static CpActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which stays null unless the app sets one,
    // and forwards to the deprecated overload that does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is used, so the root's layout_ attributes get no LayoutParams until the caller
    // attaches binding.getRoot() somewhere.
    return (CpActivitySearchchattingBinding)inflateInternal(inflater, R.layout.cp_activity_searchchatting, null, false, bindingComponent);
  }

  @NonNull
  public static CpActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivitySearchchattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflation runs with root as the parent; attachToRoot decides whether the new tree is also
    // added to it.
    return (CpActivitySearchchattingBinding)inflateInternal(inflater, R.layout.cp_activity_searchchatting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivitySearchchattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivitySearchchattingBinding bind(@NonNull View view, Object bindingComponent) {
    // view must be the root of an inflated cp_activity_searchchatting; a new binding wrapping it
    // is returned.
    return (CpActivitySearchchattingBinding)bind(bindingComponent, view, R.layout.cp_activity_searchchatting);
  }
}
