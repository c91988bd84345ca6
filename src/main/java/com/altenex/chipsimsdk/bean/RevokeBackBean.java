/*
 * Pairs an IMMessage with a TextView, both stored by reference through the constructor or setters.
 * Holding this bean keeps the view, and so its Context, reachable.
 */
package com.altenex.chipsimsdk.bean;

import android.widget.TextView;

import com.renmerio.im.basesdk.bean.message.IMMessage;

public class RevokeBackBean {

    private IMMessage dggIMMessage;
    private TextView view;

    public RevokeBackBean(IMMessage dggIMMessage, TextView view) {
        this.dggIMMessage = dggIMMessage;
        this.view = view;
    }

    public IMMessage getDggIMMessage() {
        return dggIMMessage;
    }

    public void setDggIMMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
    }

    public TextView getView() {
        return view;
    }

    public void setView(TextView view) {
        this.view = view;
    }
}
