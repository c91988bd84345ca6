/*
 * Gives typed access to the views of fragment_classify_no_server_no_login and to a NoServerBean
 * property, and offers static factories that inflate that layout or wrap a view already built from
 * it. Apart from its own layout id, it has the same shape as the login variant, but it adds two
 * EditTexts, a LinearLayout named linCode and a tvGetCode TextView. Every factory resolves to
 * inflateInternal or bind with fragment_classify_no_server_no_login. The constructor only stores
 * the nine views a subclass passes in.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.NoServerBean;

public abstract class FragmentClassifyNoServerNoLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, in the order given by
   * its parameter list.
   */
  public final EditText editCode;

  public final EditText editPhone;

  public final LinearLayout linCode;

  public final TextView tvGetCode;

  public final TextView tvServerAdd;

  public final TextView tvServerMsg;

  public final TextView tvServerShow;

  public final TextView tvServerTitle;

  public final TextView tvToServerIm;

  @Bindable
  protected NoServerBean mNoServerBean;

  protected FragmentClassifyNoServerNoLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, EditText editPhone, LinearLayout linCode,
      TextView tvGetCode, TextView tvServerAdd, TextView tvServerMsg, TextView tvServerShow,
      TextView tvServerTitle, TextView tvToServerIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.linCode = linCode;
    this.tvGetCode = tvGetCode;
    this.tvServerAdd = tvServerAdd;
    this.tvServerMsg = tvServerMsg;
    this.tvServerShow = tvServerShow;
    this.tvServerTitle = tvServerTitle;
    this.tvToServerIm = tvToServerIm;
  }

  /**
   * The concrete subclass decides what storing the bean does to the views.
   */
  public abstract void setNoServerBean(@Nullable NoServerBean noServerBean);

  @Nullable
  public NoServerBean getNoServerBean() {
    // Returns null until the bean has been assigned.
    return mNoServerBean;
  }

  @NonNull
  public static FragmentClassifyNoServerNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot set to false, root only supplies layout
    // parameters and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyNoServerNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyNoServerNoLoginBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyNoServerNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyNoServerNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is free for the caller to place.
    return ViewDataBinding.<FragmentClassifyNoServerNoLoginBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_no_login, null, false, component);
  }

  public static FragmentClassifyNoServerNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyNoServerNoLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_classify_no_server_no_login, otherwise the
    // cast to this type fails.
    return (FragmentClassifyNoServerNoLoginBinding)bind(component, view, R.layout.fragment_classify_no_server_no_login);
  }
}
