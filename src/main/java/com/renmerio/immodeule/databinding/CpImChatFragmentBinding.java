/*
 * Exposes four views of the chat fragment layout as final fields set once by the protected
 * constructor: the keyboard layout, the chat page layout, the voice status view and the unread
 * count text. The static inflate and bind methods pass this layout's id and the default binding
 * component to ViewDataBinding, which returns the concrete subclass that supplies the views.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.renmerio.imuikit.widget.VoiceStatusView;
import com.renmerio.imuikit.widget.chatpage.ChatPageLayout;
import com.renmerio.imuikit.widget.keybord.ChatKeyboardLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_chat_fragment (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpImChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChatKeyboardLayout chatKeyBoard;

  @NonNull
  public final ChatPageLayout chatPageLayout;

  @NonNull
  public final VoiceStatusView voiceStatus;

  @NonNull
  public final TextView tvUnreadNum;

  /**
   * A subclass must pass the views in this parameter order; each is stored unchanged and never
   * reassigned.
   */
  protected CpImChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatKeyboardLayout chatKeyBoard, ChatPageLayout chatPageLayout, VoiceStatusView voiceStatus, TextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatKeyBoard = chatKeyBoard;
    this.chatPageLayout = chatPageLayout;
    this.voiceStatus = voiceStatus;
    this.tvUnreadNum = tvUnreadNum;
  }

  @NonNull
  public static CpImChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CpImChatFragmentBinding>inflateInternal(inflater, R.layout.cp_im_chat_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpImChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<CpImChatFragmentBinding>inflateInternal(inflater, R.layout.cp_im_chat_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpImChatFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from cp_im_chat_fragment; the result is cast to this type.
    return (CpImChatFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_im_chat_fragment);
  }
}
