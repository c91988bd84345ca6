/*
 * Abstract data binding for R.layout.cp_activity_city_picker_letter holding the city RecyclerView,
 * the overlay TextView, the SideIndexBar and the binding of an included top layout. The
 * constructor stores all four and registers topRoot as a contained binding; the static inflate and
 * bind overloads go through ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.utils.SideIndexBar;

@SuppressWarnings("unchecked")
public abstract class CpActivityCityPickerLetterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  public final IncluedSerachTopBinding topRoot;

  protected CpActivityCityPickerLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cpCityRecyclerview, TextView cpOverlay,
      SideIndexBar cpSideIndexBar, IncluedSerachTopBinding topRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.topRoot = topRoot;
    // Registering topRoot as contained means running this binding's pending bindings also runs
    // those of the included layout.
    setContainedBinding(this.topRoot);
  }

  @NonNull
  public static CpActivityCityPickerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpActivityCityPickerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated screen is also added to root.
    return ViewDataBinding.<CpActivityCityPickerLetterBinding>inflateInternal(inflater, R.layout.cp_activity_city_picker_letter, root, attachToRoot, component);
  }

  @NonNull
  public static CpActivityCityPickerLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpActivityCityPickerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to place the returned root view itself.
    return ViewDataBinding.<CpActivityCityPickerLetterBinding>inflateInternal(inflater, R.layout.cp_activity_city_picker_letter, null, false, component);
  }

  public static CpActivityCityPickerLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpActivityCityPickerLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CpActivityCityPickerLetterBinding)bind(component, view, R.layout.cp_activity_city_picker_letter);
  }
}
