/*
 * Gives typed access to the views of fragment_classify_no_server_login and to a NoServerBean
 * property, plus static factories that either inflate that layout or wrap a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with this one layout
 * id, and the result is cast to this type. The constructor only stores the six TextViews it is
 * handed; finding them in the view tree is left to the subclass that calls it.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.NoServerBean;

public abstract class FragmentClassifyNoServerLoginBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a caller can hold them for the
   * whole life of the binding.
   */
  public final TextView editPhone;

  public final TextView tvServerAdd;

  public final TextView tvServerMsg;

  public final TextView tvServerShow;

  public final TextView tvServerTitle;

  public final TextView tvToServerIm;

  @Bindable
  protected NoServerBean mNoServerBean;

  protected FragmentClassifyNoServerLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editPhone, TextView tvServerAdd, TextView tvServerMsg,
      TextView tvServerShow, TextView tvServerTitle, TextView tvToServerIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.tvServerAdd = tvServerAdd;
    this.tvServerMsg = tvServerMsg;
    this.tvServerShow = tvServerShow;
    this.tvServerTitle = tvServerTitle;
    this.tvToServerIm = tvToServerIm;
  }

  /**
   * Abstract, so how the bean is kept and which views refresh depends on the concrete subclass.
   */
  public abstract void setNoServerBean(@Nullable NoServerBean noServerBean);

  @Nullable
  public NoServerBean getNoServerBean() {
    // Returns the field as it stands, which is null until something assigns it.
    return mNoServerBean;
  }

  @NonNull
  public static FragmentClassifyNoServerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyNoServerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClassifyNoServerLoginBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyNoServerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyNoServerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and the caller must attach
    // it.
    return ViewDataBinding.<FragmentClassifyNoServerLoginBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_login, null, false, component);
  }

  public static FragmentClassifyNoServerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyNoServerLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (FragmentClassifyNoServerLoginBinding)bind(component, view, R.layout.fragment_classify_no_server_login);
  }
}
