/*
 * Exposes the four custom widgets of the cp_im_chatting_fragment layout: a FastClickLayout, a
 * ChatKeyboardLayout, a ChatPageLayout and a VoiceStatusView. The static inflate and bind
 * factories return a concrete subclass that already holds these views, and they all use the same
 * layout resource. Overloads without a component take the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.ChatPageLayout;
import com.altenex.chipsimsdk.widgets.fastfuncation.FastClickLayout;
import com.altenex.chipsimsdk.widgets.keybord.ChatKeyboardLayout;
import com.altenex.chipsimsdk.widgets.voice.VoiceStatusView;

public abstract class CpImChattingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FastClickLayout chatFast;

  @NonNull
  public final ChatKeyboardLayout chatFunction;

  @NonNull
  public final ChatPageLayout chatPage;

  @NonNull
  public final VoiceStatusView vvStatus;

  /**
   * The four widgets arrive already found in the inflated tree and are kept in final fields, so a
   * fragment can hold them for as long as it keeps the binding.
   */
  protected CpImChattingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastClickLayout chatFast, ChatKeyboardLayout chatFunction, ChatPageLayout chatPage,
      VoiceStatusView vvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFast = chatFast;
    this.chatFunction = chatFunction;
    this.chatPage = chatPage;
    this.vvStatus = vvStatus;
  }

  @NonNull
  public static CpImChattingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For fragment use, pass the container given to the fragment with attachToRoot false so layout
    // parameters apply without adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpImChattingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the detached overload below, both with
    // cp_im_chatting_fragment.
    return ViewDataBinding.<CpImChattingFragmentBinding>inflateInternal(inflater, R.layout.cp_im_chatting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CpImChattingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpImChattingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the result must be added to a hierarchy by the caller.
    return ViewDataBinding.<CpImChattingFragmentBinding>inflateInternal(inflater, R.layout.cp_im_chatting_fragment, null, false, component);
  }

  public static CpImChattingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpImChattingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of this layout, otherwise the result cannot be cast to this
    // binding type.
    return (CpImChattingFragmentBinding)bind(component, view, R.layout.cp_im_chatting_fragment);
  }
}
