/*
 * Abstract binding for the fragment_savvy_classify layout, with no view fields. Its static
 * factories inflate that layout or attach to an existing view, and return the concrete binding
 * created for it. The overloads without a component fill in the default component and delegate to
 * their deprecated counterparts, which take the component explicitly.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyClassifyBinding extends ViewDataBinding {
  protected FragmentSavvyClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks; the classify
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSavvyClassifyBinding>inflateInternal(inflater, R.layout.fragment_savvy_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSavvyClassifyBinding>inflateInternal(inflater, R.layout.fragment_savvy_classify, null, false, component);
  }

  public static FragmentSavvyClassifyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the returned binding the one for fragment_savvy_classify, which
    // the cast relies on.
    return (FragmentSavvyClassifyBinding)bind(component, view, R.layout.fragment_savvy_classify);
  }
}
