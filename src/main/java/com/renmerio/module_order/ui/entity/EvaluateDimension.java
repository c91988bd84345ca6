/*
 * Mutable model of one rating dimension: id, name, a score String with its display name, a rating
 * count, and a flag for whether to show the score.
 */
package com.renmerio.module_order.ui.entity;

public class EvaluateDimension {
    private String id;
    private String name;
    private String fraction;
    private String fractionName;
    /**
     * Starts at -1 instead of 0, so a dimension whose count was never set can be told apart from
     * one set to 0.
     */
    private int ratingsNumber = -1;
    private boolean isShowFraction;

    public String getFractionName() {
        return fractionName;
    }

    public void setFractionName(String fractionName) {
        this.fractionName = fractionName;
    }

    public boolean isShowFraction() {
        return isShowFraction;
    }

    /**
     * The boolean pair isShowFraction/setShowFraction follows JavaBean naming for a property named
     * showFraction.
     */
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
