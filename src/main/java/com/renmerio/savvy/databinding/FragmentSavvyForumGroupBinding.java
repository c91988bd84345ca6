/*
 * Abstract binding for the fragment_savvy_forum_group layout, with no view fields. Its static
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

public abstract class FragmentSavvyForumGroupBinding extends ViewDataBinding {
  protected FragmentSavvyForumGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyForumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyForumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSavvyForumGroupBinding>inflateInternal(inflater, R.layout.fragment_savvy_forum_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyForumGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyForumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSavvyForumGroupBinding>inflateInternal(inflater, R.layout.fragment_savvy_forum_group, null, false, component);
  }

  public static FragmentSavvyForumGroupBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyForumGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the returned binding the forum group binding, which the cast
    // relies on.
    return (FragmentSavvyForumGroupBinding)bind(component, view, R.layout.fragment_savvy_forum_group);
  }
}
