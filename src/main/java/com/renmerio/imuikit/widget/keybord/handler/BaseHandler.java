/*
 * Keeps the scroll monitor and send callback that keyboard handlers share. Both setters return the
 * handler so calls can be chained, and scrollerLastCall notifies the monitor only when one has
 * been registered.
 */
package com.renmerio.imuikit.widget.keybord.handler;

import com.renmerio.imuikit.callback.ImScrollerMonitor;
import com.renmerio.imuikit.callback.ImSendCallBack;

public class BaseHandler {

    protected static final long DELAY_MILLIS = 150;


    protected ImScrollerMonitor imScrollerMonitor;
    protected ImSendCallBack imSendCallBack;


    public BaseHandler register(ImScrollerMonitor imScrollerMonitor) {
        this.imScrollerMonitor = imScrollerMonitor;
        return this;
    }


    public BaseHandler setActionSendListener(ImSendCallBack imSendCallBack) {
        this.imSendCallBack = imSendCallBack;
        // Registering the send listener also fires the scroll monitor at once, provided register
        // was called before.
        scrollerLastCall();
        return this;
    }


    protected void scrollerLastCall() {
        if (imScrollerMonitor != null) {
            imScrollerMonitor.imScrollerMonitor();
        }
    }


}
