/*
 * Splits the outcome of sending a message into a list of failed receivers and a list of successful
 * ones.
 */
package com.renmerio.im.basesdk.bean;

import java.util.ArrayList;
import java.util.List;

public class SendMessageBean {
    private List<FailReceiverBean> failReceiver;
    private List<SuccessReceiverBean> successReceiver;

    /**
     * Both lists start empty rather than null, so callers can add to or iterate them at once. The
     * setters can still replace them with null.
     */
    public SendMessageBean() {
        failReceiver = new ArrayList<>();
        successReceiver = new ArrayList<>();
    }

    public List<FailReceiverBean> getFailReceiver() {
        return failReceiver;
    }

    public void setFailReceiver(List<FailReceiverBean> failReceiver) {
        this.failReceiver = failReceiver;
    }

    public List<SuccessReceiverBean> getSuccessReceiver() {
        return successReceiver;
    }

    public void setSuccessReceiver(List<SuccessReceiverBean> successReceiver) {
        this.successReceiver = successReceiver;
    }
}
