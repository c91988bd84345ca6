/*
 * Gives final typed handles to a title bar, an EditText and an ImageView of my_chang_nick_name,
 * with static factories to obtain them. Overloads without a component fill in the default one and
 * delegate. The overloads that take a component pass R.layout.my_chang_nick_name to the base class
 * and type the result as this class.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

/**
 * Views of the nickname / e-mail edit page.
 */
public abstract class MyChangNickNameBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * Slot 2 in the subclass, the editable field.
   */
  @NonNull
  public final EditText edText;

  /**
   * Slot 3, an ImageView.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Parameter order must match the subclass casts: title bar, EditText, ImageView.
   */
  protected MyChangNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar,
      EditText edText,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.edText = edText;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static MyChangNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyChangNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; root alone only supplies layout params.
    return ViewDataBinding.<MyChangNickNameBinding>inflateInternal(inflater, R.layout.my_chang_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static MyChangNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyChangNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<MyChangNickNameBinding>inflateInternal(inflater, R.layout.my_chang_nick_name, null, false, component);
  }

  public static MyChangNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyChangNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id.
    return (MyChangNickNameBinding)bind(component, view, R.layout.my_chang_nick_name);
  }
}
