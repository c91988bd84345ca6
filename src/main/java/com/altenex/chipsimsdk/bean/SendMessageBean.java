/*
 * Holds the result of a send as two lists, one of receivers that failed and one of receivers that
 * succeeded.
 */
package com.altenex.chipsimsdk.bean;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.bean.FailReceiverBean;
import com.renmerio.imuikit.bean.SuccessReceiverBean;

public class SendMessageBean {
    /**
     * Starts as an empty ArrayList, so a fresh bean returns a non-null list.
     */
    private List<FailReceiverBean> failReceiver  = new ArrayList<>();

    private List<SuccessReceiverBean> successReceiver = new ArrayList<>();

    public List<FailReceiverBean> getFailReceiver() {
        return failReceiver;
    }

    /**
     * Stores the given list reference as is. Passing null makes getFailReceiver return null.
     */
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
