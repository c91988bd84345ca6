/*
 * Entry points for the activity_test_tradepublish data binding. Both inflate overloads and bind go
 * through the default binding component, and the concrete binding is picked by the module's mapper
 * from the layout id and the root's tag.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.tradepublish.R;

/**
 * Binding for activity_test_tradepublish: no bound views and no variables.
 */
public abstract class ActivityTestTradepublishBinding extends ViewDataBinding {

  protected ActivityTestTradepublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestTradepublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTestTradepublishBinding>inflateInternal(inflater, R.layout.activity_test_tradepublish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestTradepublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return ViewDataBinding.<ActivityTestTradepublishBinding>inflateInternal(inflater, R.layout.activity_test_tradepublish, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestTradepublishBinding bind(@NonNull View view) {
    // A view whose tag is not this layout's makes the mapper throw, so only a root inflated from
    // activity_test_tradepublish binds.
    return (ActivityTestTradepublishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test_tradepublish);
  }
}
