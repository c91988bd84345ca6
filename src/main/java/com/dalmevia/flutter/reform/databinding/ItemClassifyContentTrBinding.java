/*
 * Abstract data binding for item_classify_content_tr. It holds the single bindable variable
 * detailsBean, of type ClassifyDetailsBean, plus the imageCover view, and offers static factories
 * that inflate the layout or bind an existing view. Setting the variable is left to the concrete
 * subclass, which also refreshes the views from it; the getter returns whatever was last set. Each
 * factory reaches ViewDataBinding with the layout id, using the default component when none is
 * supplied.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;

public abstract class ItemClassifyContentTrBinding extends ViewDataBinding {
  /**
   * Written only through setDetailsBean; it is null until the first call, and null again if null
   * is passed.
   */
  @Bindable
  protected ClassifyDetailsBean mDetailsBean;

  @NonNull
  public final ImageView imageCover;

  /**
   * Only imageCover is public; the layout's other bound views stay private to the concrete
   * subclass.
   */
  protected ItemClassifyContentTrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
  }

  /**
   * Implementations store the bean and schedule a rebind of the views that read from it.
   */
  public abstract void setDetailsBean(@Nullable ClassifyDetailsBean detailsBean);

  @Nullable
  public ClassifyDetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  @NonNull
  public static ItemClassifyContentTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemClassifyContentTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyContentTrBinding>inflateInternal(inflater, R.layout.item_classify_content_tr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyContentTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemClassifyContentTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent; detailsBean still has to be set before the views
    // show any data.
    return ViewDataBinding.<ItemClassifyContentTrBinding>inflateInternal(inflater, R.layout.item_classify_content_tr, null, false, component);
  }

  @NonNull
  public static ItemClassifyContentTrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemClassifyContentTrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_classify_content_tr.
    return (ItemClassifyContentTrBinding)bind(component, view, R.layout.item_classify_content_tr);
  }
}
