/*
 * Gives typed access to the six views of the fragment_image_corp layout: a CorpImageView, two
 * ImageViews and three TextViews. Callers either inflate the layout, with or without a parent, or
 * bind a view that is already inflated. Each entry point ends in the library's inflateInternal or
 * bind with R.layout.fragment_image_corp. Entry points without a component use the library's
 * default component. A concrete subclass finds the views and passes them to the constructor, which
 * keeps them in final fields for the binding's lifetime.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.widget.CorpImageView;

public abstract class FragmentImageCorpBinding extends ViewDataBinding {
  @NonNull
  public final CorpImageView CorpImage;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView tv169;

  @NonNull
  public final TextView tv916;

  @NonNull
  public final TextView tvFree;

  /**
   * The views must be given in the order listed, which the subclass follows; _localFieldCount sets
   * how many observable fields the base class tracks.
   */
  protected FragmentImageCorpBinding(Object _bindingComponent, View _root, int _localFieldCount, CorpImageView CorpImage, ImageView imageClose, ImageView imageSelect, TextView tv169, TextView tv916, TextView tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CorpImage = CorpImage;
    this.imageClose = imageClose;
    this.imageSelect = imageSelect;
    this.tv169 = tv169;
    this.tv916 = tv916;
    this.tvFree = tvFree;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentImageCorpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageCorpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageCorpBinding>inflateInternal(inflater, R.layout.fragment_image_corp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentImageCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageCorpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageCorpBinding>inflateInternal(inflater, R.layout.fragment_image_corp, null, false, component);
  }

  /**
   * Binds an existing root view of fragment_image_corp through the default component.
   */
  @NonNull
  public static FragmentImageCorpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageCorpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageCorpBinding)bind(component, view, R.layout.fragment_image_corp);
  }
}
