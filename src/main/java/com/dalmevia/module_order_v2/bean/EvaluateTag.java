package com.dalmevia.module_order_v2.bean;

/**
 * A label a customer can pick when rating a planner; sent back as chosen in evaluateTagList.
 */
public class EvaluateTag {
    private String id;
    private String name;
    private String fraction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFraction() {
        return fraction;
    }
}
