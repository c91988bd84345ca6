/*
 * Exposes the three views of the settingcms layout, a title bar, a RecyclerView and a refresh
 * layout around it, as public fields. Every inflate overload reaches inflateInternal with
 * R.layout.activity_settingcms, and both bind overloads pass that same id to ViewDataBinding.bind.
 * The data binding library then creates the concrete subclass, which fills the fields through the
 * protected constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

public abstract class ActivitySettingcmsBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  /**
   * Subclasses pass already looked-up views, each stored once in its final field.
   */
  protected ActivitySettingcmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, RecyclerView recyclerBody, CpsSmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.recyclerBody = recyclerBody;
    this.smart = smart;
  }

  @NonNull
  public static ActivitySettingcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the tree joins it only if attachToRoot is true.
    return ViewDataBinding.<ActivitySettingcmsBinding>inflateInternal(inflater, R.layout.activity_settingcms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingcmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingcmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null parent the XML root's layout params are not applied.
    return ViewDataBinding.<ActivitySettingcmsBinding>inflateInternal(inflater, R.layout.activity_settingcms, null, false, component);
  }

  public static ActivitySettingcmsBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_settingcms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingcmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast matches.
    return (ActivitySettingcmsBinding)bind(component, view, R.layout.activity_settingcms);
  }
}
