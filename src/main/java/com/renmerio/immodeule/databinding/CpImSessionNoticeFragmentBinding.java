/*
 * Exposes the session notice layout's list and its pull-to-refresh container as final fields set
 * once by the protected constructor. The static inflate methods and bind pass this layout's id and
 * the default binding component to ViewDataBinding, which returns the concrete subclass that
 * looked the two views up by id.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_session_notice_fragment (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpImSessionNoticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpImSessionList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The list comes before the refresh layout, matching the order in which the subclass casts slots
   * 1 and 2.
   */
  protected CpImSessionNoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cpImSessionList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpImSessionList = cpImSessionList;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CpImSessionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CpImSessionNoticeFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_notice_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpImSessionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<CpImSessionNoticeFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_notice_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpImSessionNoticeFragmentBinding bind(@NonNull View view) {
    // Expects a view inflated from cp_im_session_notice_fragment; the result is cast to this type.
    return (CpImSessionNoticeFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_im_session_notice_fragment);
  }
}
