/*
 * Classify entry that sets its inherited name to a fixed string on construction, holds recommended
 * Classify entries and a code, and reports item type 1.
 */
package com.dalmevia.flutter.reform.bean.local;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRecommendBody extends ClassifyBody {
    public ClassifyRecommendBody() {
        this.name = "推荐分类";
    }

    /**
     * Starts as an empty list, so getRecommends returns null only after setRecommends(null).
     */
    List<Classify> recommends = new ArrayList<>();

    public List<Classify> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<Classify> recommends) {
        this.recommends = recommends;
    }

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
