/*
 * Declares the typed handles for the phone-select group screen and the static entry points that
 * produce them. Both inflate methods go through the library's inflateInternal with the default
 * binding component. That call builds the concrete subclass, which fills these final fields
 * through the protected constructor. bind does the same for a view that is already inflated. The
 * title bar is held as the binding of an included layout rather than as a view, so its own views
 * are reached through that object.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.imuikit.databinding.CpGroupPhoneSelecteLayoutHeaderBarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_group_phoneselect (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityGroupPhoneselectBinding extends ViewDataBinding {
  @NonNull
  public final CpGroupPhoneSelecteLayoutHeaderBarBinding dggTitleBar;

  @NonNull
  public final EditText etKeywordInput;

  @NonNull
  public final FrameLayout flClean;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final RecyclerView rvHeader;

  protected ImActivityGroupPhoneselectBinding(Object _bindingComponent, View _root, int _localFieldCount, CpGroupPhoneSelecteLayoutHeaderBarBinding dggTitleBar, EditText etKeywordInput, FrameLayout flClean, RecyclerView rvGroupMember, RecyclerView rvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.etKeywordInput = etKeywordInput;
    this.flClean = flClean;
    this.rvGroupMember = rvGroupMember;
    this.rvHeader = rvHeader;
  }

  @NonNull
  public static ImActivityGroupPhoneselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivityGroupPhoneselectBinding>inflateInternal(inflater, R.layout.im_activity_group_phoneselect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityGroupPhoneselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<ImActivityGroupPhoneselectBinding>inflateInternal(inflater, R.layout.im_activity_group_phoneselect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityGroupPhoneselectBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the layout id passed here decides which
    // binding class is built.
    return (ImActivityGroupPhoneselectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_group_phoneselect);
  }
}
