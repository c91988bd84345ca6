/*
 * Declares the typed view fields and the ClickHandlerSimple property for layout_chat_top_simple,
 * with static factories that inflate that layout or bind an existing view. It mirrors
 * LayoutChatTopBinding but has no ibSend field, adds the rlTop RelativeLayout and takes
 * ClickHandlerSimple. The two bindings therefore can't stand in for each other.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.keybord.ClickHandlerSimple;

public abstract class LayoutChatTopSimpleBinding extends ViewDataBinding {
    @NonNull
    public final EditText edInputPanel;
    @NonNull
    public final FontIconView ibEmjio;
    @NonNull
    public final FontIconView ibMore;
    @NonNull
    public final FontIconView ibVoice;
    @NonNull
    public final LinearLayout llO;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvVoicePanel;
    @Bindable
    protected ClickHandlerSimple mHandler;

    /**
     * Each view field is assigned once here, in the parameter order the subclass must follow.
     */
    protected LayoutChatTopSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edInputPanel, FontIconView ibEmjio, FontIconView ibMore, FontIconView ibVoice,
        LinearLayout llO, RelativeLayout rlTop, TextView tvVoicePanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInputPanel = edInputPanel;
        this.ibEmjio = ibEmjio;
        this.ibMore = ibMore;
        this.ibVoice = ibVoice;
        this.llO = llO;
        this.rlTop = rlTop;
        this.tvVoicePanel = tvVoicePanel;
    }

    /**
     * Subclasses store the handler and schedule the rebind that updates the views.
     */
    public abstract void setHandler(@Nullable ClickHandlerSimple handler);

    @Nullable
    public ClickHandlerSimple getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChatTopSimpleBinding>inflateInternal(inflater, R.layout.layout_chat_top_simple, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, returning the binding for a detached view.
        return ViewDataBinding.<LayoutChatTopSimpleBinding>inflateInternal(inflater, R.layout.layout_chat_top_simple, null, false, component);
    }
    public static LayoutChatTopSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatTopSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_chat_top_simple, the id passed to bind.
        return (LayoutChatTopSimpleBinding)bind(component, view, R.layout.layout_chat_top_simple);
    }
}
