/*
 * Gives typed access to the views of the im_activity_group_audiocall layout. These include two
 * ConstraintLayout sections, four FontIconView controls, two RecyclerViews, an ImageView and five
 * TextViews. One field, dggTitleBar, is not a view but the binding of an included header layout
 * from the imuikit module. The constructor stores every reference and registers that header
 * binding as contained, so a rebind it requests is passed up to this binding. All inflate and bind
 * overloads delegate to ViewDataBinding with R.layout.im_activity_group_audiocall, which creates
 * the concrete subclass.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.databinding.CpGroupPhoneLayoutHeaderBarBinding;

public abstract class ImActivityGroupAudiocallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conCall;

  @NonNull
  public final ConstraintLayout conCalled;

  /**
   * Typed as a binding, not a view: reach the header's views through this object and its root
   * through getRoot().
   */
  @NonNull
  public final CpGroupPhoneLayoutHeaderBarBinding dggTitleBar;

  @NonNull
  public final FontIconView fiDialing;

  @NonNull
  public final FontIconView fiHandsfree;

  @NonNull
  public final FontIconView fiHangup;

  @NonNull
  public final FontIconView fiMute;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RecyclerView recyclerUserlist;

  @NonNull
  public final RecyclerView rvCaller;

  @NonNull
  public final TextView tvAlsoinviteinfo;

  @NonNull
  public final TextView tvCallname;

  @NonNull
  public final TextView tvInviteinfo;

  @NonNull
  public final TextView tvLoudspeaker;

  @NonNull
  public final TextView tvMicrophone;

  /**
   * _localFieldCount comes from the subclass, where it is 1, covering the included header binding.
   */
  protected ImActivityGroupAudiocallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conCall, ConstraintLayout conCalled,
      CpGroupPhoneLayoutHeaderBarBinding dggTitleBar, FontIconView fiDialing,
      FontIconView fiHandsfree, FontIconView fiHangup, FontIconView fiMute, ImageView imgCall,
      RecyclerView recyclerUserlist, RecyclerView rvCaller, TextView tvAlsoinviteinfo,
      TextView tvCallname, TextView tvInviteinfo, TextView tvLoudspeaker, TextView tvMicrophone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conCall = conCall;
    this.conCalled = conCalled;
    this.dggTitleBar = dggTitleBar;
    // Must follow the assignment above, because it links the stored header binding to this one as
    // its container. Without it, the header's rebind requests would not reach this binding.
    setContainedBinding(this.dggTitleBar);
    this.fiDialing = fiDialing;
    this.fiHandsfree = fiHandsfree;
    this.fiHangup = fiHangup;
    this.fiMute = fiMute;
    this.imgCall = imgCall;
    this.recyclerUserlist = recyclerUserlist;
    this.rvCaller = rvCaller;
    this.tvAlsoinviteinfo = tvAlsoinviteinfo;
    this.tvCallname = tvCallname;
    this.tvInviteinfo = tvInviteinfo;
    this.tvLoudspeaker = tvLoudspeaker;
    this.tvMicrophone = tvMicrophone;
  }

  @NonNull
  public static ImActivityGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only applies root's layout
    // parameters.
    return ViewDataBinding.<ImActivityGroupAudiocallBinding>inflateInternal(inflater, R.layout.im_activity_group_audiocall, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ImActivityGroupAudiocallBinding>inflateInternal(inflater, R.layout.im_activity_group_audiocall, null, false, component);
  }

  public static ImActivityGroupAudiocallBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityGroupAudiocallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must come from im_activity_group_audiocall.
    // The included header's binding is created along with it.
    return (ImActivityGroupAudiocallBinding)bind(component, view, R.layout.im_activity_group_audiocall);
  }
}
