package com.altenex.chipsimsdk.bean;

import android.widget.TextView;

import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;

/**
 * Holds a message together with the TextView it is shown in. The bean keeps that view reachable
 * for as long as the bean itself is reachable.
 */
public class RevokeBackBean {

    private DggIMMessage dggIMMessage;
    private TextView view;

    public RevokeBackBean(DggIMMessage dggIMMessage, TextView view) {
        this.dggIMMessage = dggIMMessage;
        this.view = view;
    }

    public DggIMMessage getDggIMMessage() {
        return dggIMMessage;
    }

    public void setDggIMMessage(DggIMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }

    public TextView getView() {
        return view;
    }

    public void setView(TextView view) {
        this.view = view;
    }
}
