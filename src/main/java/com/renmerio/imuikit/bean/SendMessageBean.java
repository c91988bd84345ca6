/*
 * The sendNetMsg result, with receivers split into failed and successful groups; both lists start
 * empty, so they are non-null until a setter stores null.
 */
package com.renmerio.imuikit.bean;

import java.util.ArrayList;
import java.util.List;

public class SendMessageBean {

    private List<FailReceiverBean> failReceiver = new ArrayList<>();
    private List<SuccessReceiverBean> successReceiver = new ArrayList<>();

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
