/*
 * Gives typed access to the cp_im_session_fragment_bigdatalayout layout: a ConstraintLayout root,
 * a LinearLayout search area and six TextViews named in pairs, each with a matching Data view. It
 * is used on its own or as the bigdatalayout include of CpImSessionFragmentBinding. The static
 * inflate methods create the tree from the layout id, and bind wraps an existing one; all of them
 * resolve through ViewDataBinding, and the Impl subclass fills the fields.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

@SuppressWarnings("all")
public abstract class CpImSessionFragmentBigdatalayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bigdataSearchLayout;

  /**
   * The root of this layout (slot 0 in the Impl), so a parent that includes this block reaches the
   * whole block through this field.
   */
  @NonNull
  public final ConstraintLayout conBigdatalayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumData;

  @NonNull
  public final TextView tvPpnum;

  @NonNull
  public final TextView tvPpnumData;

  @NonNull
  public final TextView tvResponsivity;

  @NonNull
  public final TextView tvResponsivityData;

  /**
   * The Impl passes 0 local fields, since this layout observes no values.
   */
  protected CpImSessionFragmentBigdatalayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bigdataSearchLayout, ConstraintLayout conBigdatalayout,
      TextView tvNum, TextView tvNumData, TextView tvPpnum, TextView tvPpnumData,
      TextView tvResponsivity, TextView tvResponsivityData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigdataSearchLayout = bigdataSearchLayout;
    this.conBigdatalayout = conBigdatalayout;
    this.tvNum = tvNum;
    this.tvNumData = tvNumData;
    this.tvPpnum = tvPpnum;
    this.tvPpnumData = tvPpnumData;
    this.tvResponsivity = tvResponsivity;
    this.tvResponsivityData = tvResponsivityData;
  }

  @NonNull
  public static CpImSessionFragmentBigdatalayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBigdatalayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<CpImSessionFragmentBigdatalayoutBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment_bigdatalayout, root, attachToRoot, component);
  }

  @NonNull
  public static CpImSessionFragmentBigdatalayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBigdatalayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root to
    // a container.
    return ViewDataBinding.<CpImSessionFragmentBigdatalayoutBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment_bigdatalayout, null, false, component);
  }

  public static CpImSessionFragmentBigdatalayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpImSessionFragmentBigdatalayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bigdatalayout tree for the cast to hold.
    return (CpImSessionFragmentBigdatalayoutBinding)bind(component, view, R.layout.cp_im_session_fragment_bigdatalayout);
  }
}
