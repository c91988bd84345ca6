/*
 * Describes one rated dimension of an evaluation: its name, its score as a string, a score label
 * and a flag for showing the score.
 */
package com.dalmevia.module_order_v2.bean;

public class EvaluateDimension {
    private String id;
    private String name;
    /**
     * OrderBindingAdapter parses this as an int and shows half of it, so "8" becomes 4.
     */
    private String fraction;
    private String fractionName;
    private boolean isShowFraction;
    /**
     * Starts at -1 and keeps that value until setRatingsNumber is called.
     */
    private int ratingsNumber = -1;

    public String getFractionName() {
        return fractionName;
    }

    public void setFractionName(String fractionName) {
        this.fractionName = fractionName;
    }

    public boolean isShowFraction() {
        return isShowFraction;
    }

    public void setShowFraction(boolean showFraction) {
        isShowFraction = showFraction;
    }

    public int getRatingsNumber() {
        return ratingsNumber;
    }

    public void setRatingsNumber(int ratingsNumber) {
        this.ratingsNumber = ratingsNumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFraction() {
        return fraction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }
}
