/*
 * Carries a task's progress: estimated days, completion rate, status, start flag and a list of
 * NodeVoList entries.
 */
package com.dalmevia.module_order_v2.bean;

import java.util.List;

public final class NTSBean {
    /**
     * The strings start empty and the ints start at 1 and 0, so a bean built without data still
     * returns non-null text. estCompleteDays has no setter.
     */
    String estCompleteDays = "";
    String completeRate = "";
    int taskStatus = 1;
    /**
     * Stays null until setNodeVoList is called, so check it before looping.
     */
    List<NodeVoList> nodeVoList;
    int startFlag = 0;

    public String getEstCompleteDays() {
        return estCompleteDays;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public List<NodeVoList> getNodeVoList() {
        return nodeVoList;
    }

    public void setNodeVoList(List<NodeVoList> nodeVoList) {
        this.nodeVoList = nodeVoList;
    }

    public int getStartFlag() {
        return startFlag;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }
}
