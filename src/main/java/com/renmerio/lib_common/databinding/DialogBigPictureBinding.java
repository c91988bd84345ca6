/*
 * Declares handles for the dialog_big_picture layout: a TextView for the image count and a
 * ViewPager2 that pages the pictures. Static inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads call
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass sets the two final fields once,
 * through the protected constructor.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.lib_common.R;

public abstract class DialogBigPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final ViewPager2 vpBigPic;

  /**
   * The two views have distinct types, so the parameter order cannot be silently mixed up by a
   * subclass.
   */
  protected DialogBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvImageNum, ViewPager2 vpBigPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImageNum = tvImageNum;
    this.vpBigPic = vpBigPic;
  }

  @NonNull
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_big_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached to it only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<DialogBigPictureBinding>inflateInternal(inflater, R.layout.dialog_big_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree through the overload below, which passes null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_big_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBigPictureBinding>inflateInternal(inflater, R.layout.dialog_big_picture, null, false, component);
  }

  public static DialogBigPictureBinding bind(@NonNull View view) {
    // Binds to an already inflated dialog_big_picture view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBigPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from dialog_big_picture.
    return (DialogBigPictureBinding)bind(component, view, R.layout.dialog_big_picture);
  }
}
