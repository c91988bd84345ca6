/*
 * Gives typed access to the RecyclerView of the readdtail fragment layout, along with the
 * factories that produce the binding. inflate creates the view tree and the binding together,
 * while bind maps a tree that already exists. Both pass this layout's id, so the library builds
 * the matching concrete class, which supplies the list to the protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_readdtail_fragment_layout (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityReaddtailFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected ImActivityReaddtailFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ImActivityReaddtailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment, the usual call passes the container as root with attachToRoot false, because
    // the fragment manager attaches the view itself.
    return ViewDataBinding.<ImActivityReaddtailFragmentLayoutBinding>inflateInternal(inflater, R.layout.im_activity_readdtail_fragment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityReaddtailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityReaddtailFragmentLayoutBinding>inflateInternal(inflater, R.layout.im_activity_readdtail_fragment_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityReaddtailFragmentLayoutBinding bind(@NonNull View view) {
    return (ImActivityReaddtailFragmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_readdtail_fragment_layout);
  }
}
