/*
 * Immutable pair of evaluateStatus and total, both set once in the constructor and never changed
 * afterwards.
 */
package com.renmerio.module_individual.ui.bean;

public class EvaCount {
    private final int evaluateStatus;
    private final int total;

    public EvaCount(int status, int count) {
        this.evaluateStatus = status;
        this.total = count;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public int getTotal() {
        return total;
    }

}
