/*
 * Declares the typed view fields and the handler property for layout_chat_top, plus static
 * factories that inflate that layout or bind an existing view to it. Each factory ends in the data
 * binding library's inflateInternal or bind with this layout id. The concrete subclass fills the
 * fields and wires the clicks.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.keybord.ClickHandler;

public abstract class LayoutChatTopBinding extends ViewDataBinding {
    @NonNull
    public final EditText edInputPanel;
    @NonNull
    public final FontIconView ibEmjio;
    @NonNull
    public final FontIconView ibMore;
    @NonNull
    public final TextView ibSend;
    @NonNull
    public final FontIconView ibVoice;
    @NonNull
    public final LinearLayout llO;
    @NonNull
    public final TextView tvVoicePanel;
    @Bindable
    protected ClickHandler mHandler;

    protected LayoutChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edInputPanel, FontIconView ibEmjio, FontIconView ibMore, TextView ibSend,
        FontIconView ibVoice, LinearLayout llO, TextView tvVoicePanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInputPanel = edInputPanel;
        this.ibEmjio = ibEmjio;
        this.ibMore = ibMore;
        this.ibSend = ibSend;
        this.ibVoice = ibVoice;
        this.llO = llO;
        this.tvVoicePanel = tvVoicePanel;
    }

    /**
     * The implementation stores the handler and schedules a rebind that attaches or clears the
     * click listeners.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);

    @Nullable
    public ClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default binding component on to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChatTopBinding>inflateInternal(inflater, R.layout.layout_chat_top, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view is inflated detached, and its root gets no
        // layout parameters from a parent.
        return ViewDataBinding.<LayoutChatTopBinding>inflateInternal(inflater, R.layout.layout_chat_top, null, false, component);
    }
    public static LayoutChatTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_chat_top, the id passed to bind.
        return (LayoutChatTopBinding)bind(component, view, R.layout.layout_chat_top);
    }
}
