/*
 * An immutable set of per-status order counts, fixed in the constructor and read through getters.
 * It has no setters, so changing a count means building a new instance.
 */
package com.renmerio.module_individual.ui.bean;

public class OrderStatusNumBean {

    private final int cancelled;
    private final int completed;
    private final int handled;
    private final int handling;
    private final int total;
    private final int unpaid;
    private final int unSubmitPaid;

    /**
     * All seven parameters are ints, and they are assigned in this order. Passing them in a
     * different order still compiles but silently swaps the counts.
     */
    public OrderStatusNumBean(int cancelled, int completed, int handled, int handling, int total, int unpaid, int unSubmitPaid) {
        this.cancelled = cancelled;
        this.completed = completed;
        this.handled = handled;
        this.handling = handling;
        this.total = total;
        this.unpaid = unpaid;
        this.unSubmitPaid = unSubmitPaid;
    }

    public int getCancelled() {
        return cancelled;
    }

    public int getCompleted() {
        return completed;
    }

    public int getHandled() {
        return handled;
    }

    public int getHandling() {
        return handling;
    }

    public int getTotal() {
        return total;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public int getUnSubmitPaid() {
        return unSubmitPaid;
    }
}
