/*
 * Abstract binding for the fragment_savvy_forum_child layout that exposes its list and its refresh
 * container as public final fields. The subclass constructor assigns them once from the views that
 * mapBindings finds. The static factories inflate that layout or attach to an existing view; the
 * overloads without a component fill in the default component and delegate to their deprecated
 * counterparts, which take it explicitly.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyForumChildBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found by id.
   */
  @NonNull
  public final RecyclerView recyclerForumChild;

  /**
   * Assigned once in the constructor; it is the refresh container for the forum child layout.
   */
  @NonNull
  public final CpsSmartRefreshLayout smartSavvyForumChild;

  /**
   * Subclasses must pass the list first and the refresh layout second, whatever their slot order.
   */
  protected FragmentSavvyForumChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerForumChild, CpsSmartRefreshLayout smartSavvyForumChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerForumChild = recyclerForumChild;
    this.smartSavvyForumChild = smartSavvyForumChild;
  }

  @NonNull
  public static FragmentSavvyForumChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyForumChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentSavvyForumChildBinding>inflateInternal(inflater, R.layout.fragment_savvy_forum_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyForumChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyForumChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSavvyForumChildBinding>inflateInternal(inflater, R.layout.fragment_savvy_forum_child, null, false, component);
  }

  public static FragmentSavvyForumChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyForumChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the result the forum child binding that the cast expects.
    return (FragmentSavvyForumChildBinding)bind(component, view, R.layout.fragment_savvy_forum_child);
  }
}
