/*
 * Gives typed access to the three TextViews of the fragment_cos_demo layout: start, pause and
 * resume. A caller gets the binding by inflating that layout, with or without a parent, or by
 * binding an existing root view. Each route ends in the library's inflateInternal or bind with
 * R.layout.fragment_cos_demo. Routes that take no component use the default one. A concrete
 * subclass supplies the located views, which the constructor keeps in final fields.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.videorecording.R;

public abstract class FragmentCosDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvStart;

  /**
   * The TextViews come in already found; _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected FragmentCosDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPause, TextView tvResume, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPause = tvPause;
    this.tvResume = tvResume;
    this.tvStart = tvStart;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned view still
   * has to be added by the caller.
   */
  @NonNull
  public static FragmentCosDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCosDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCosDemoBinding>inflateInternal(inflater, R.layout.fragment_cos_demo, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentCosDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCosDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCosDemoBinding>inflateInternal(inflater, R.layout.fragment_cos_demo, null, false, component);
  }

  /**
   * Expects the root view of fragment_cos_demo and uses the library's default component.
   */
  @NonNull
  public static FragmentCosDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCosDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCosDemoBinding)bind(component, view, R.layout.fragment_cos_demo);
  }
}
