/*
 * Declares the binding for item_classify_hot_code, which exposes no view fields and carries one
 * bindable SearchRowsBean. The inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout id, and bind goes through ViewDataBinding.bind. The concrete subclass those calls
 * return implements setSearchRowsBean and writes the field.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.SearchRowsBean;

public abstract class ItemClassifyHotCodeBinding extends ViewDataBinding {
  /**
   * Null until a bean is set; getSearchRowsBean returns whatever was stored last.
   */
  @Bindable
  protected SearchRowsBean mSearchRowsBean;

  /**
   * With no view fields to set, the constructor only forwards the component, the root and the
   * local field count.
   */
  protected ItemClassifyHotCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchRowsBean(@Nullable SearchRowsBean vm);

  @Nullable
  public SearchRowsBean getSearchRowsBean() {
    return mSearchRowsBean;
  }

  @NonNull
  public static ItemClassifyHotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyHotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemClassifyHotCodeBinding>inflateInternal(inflater, R.layout.item_classify_hot_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyHotCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyHotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<ItemClassifyHotCodeBinding>inflateInternal(inflater, R.layout.item_classify_hot_code, null, false, component);
  }

  public static ItemClassifyHotCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyHotCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding, so view must be the root of
    // item_classify_hot_code.
    return (ItemClassifyHotCodeBinding)bind(component, view, R.layout.item_classify_hot_code);
  }
}
