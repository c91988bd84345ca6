/*
 * Bundles an IMMessage with a TextView so both can be passed as one object; the constructor sets
 * both, and the setters can replace either later.
 */
package com.renmerio.imuikit.bean;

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
