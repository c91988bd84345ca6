package com.renmerio.module_order.ui.entity;

/**
 * A label a customer can pick when rating a planner.
 */
public class EvaluateTag {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
