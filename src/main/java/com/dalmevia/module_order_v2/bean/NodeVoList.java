/*
 * Holds one node of a task's progress list: its name, its status, a completion date-time string,
 * and separate formatted date and time strings, each with a getter and setter.
 */
package com.dalmevia.module_order_v2.bean;

public final class NodeVoList {
    /**
     * The text fields start empty, so the getters return non-null until a setter is given null.
     * status starts at 0.
     */
    String completeTimeFormat = "";
    String completeDateTime = "";
    String completeDateFormat = "";
    String name = "";
    int status;

    public String getCompleteTimeFormat() {
        return completeTimeFormat;
    }

    public void setCompleteTimeFormat(String completeTimeFormat) {
        this.completeTimeFormat = completeTimeFormat;
    }

    public String getCompleteDateTime() {
        return completeDateTime;
    }

    public void setCompleteDateTime(String completeDateTime) {
        this.completeDateTime = completeDateTime;
    }

    public String getCompleteDateFormat() {
        return completeDateFormat;
    }

    public void setCompleteDateFormat(String completeDateFormat) {
        this.completeDateFormat = completeDateFormat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
