/*
 * Abstract data binding for the city choice dialog, exposing a RecyclerView, a CityViewPage, a
 * close ImageView, a MaxHeightView content container and a top View. All inflate and bind
 * overloads resolve layout dialog_ac_city_choose_layout through ViewDataBinding.inflateInternal or
 * bind. They use DataBindingUtil's default component when none is passed. The library creates the
 * concrete subclass, whose constructor passes the five views here.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.widget.MaxHeightView;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.utils.CityViewPage;

public abstract class DialogAcCityChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mCityTabLy;

  @NonNull
  public final CityViewPage mCityViewPage;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final MaxHeightView mContentLy;

  @NonNull
  public final View mTopView;

  /**
   * The five views are stored as final public fields; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected DialogAcCityChooseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mCityTabLy, CityViewPage mCityViewPage, ImageView mCloseBtn,
      MaxHeightView mContentLy, View mTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCityTabLy = mCityTabLy;
    this.mCityViewPage = mCityViewPage;
    this.mCloseBtn = mCloseBtn;
    this.mContentLy = mContentLy;
    this.mTopView = mTopView;
  }

  @NonNull
  public static DialogAcCityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so a component set through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcCityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcCityChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_ac_city_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcCityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcCityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the dialog content detached, without parent layout
    // parameters.
    return ViewDataBinding.<DialogAcCityChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_ac_city_choose_layout, null, false, component);
  }

  public static DialogAcCityChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcCityChooseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id; the cast relies on view having been
    // inflated from dialog_ac_city_choose_layout.
    return (DialogAcCityChooseLayoutBinding)bind(component, view, R.layout.dialog_ac_city_choose_layout);
  }
}
