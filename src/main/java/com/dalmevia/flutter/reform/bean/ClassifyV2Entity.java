/*
 * Carries the two lists a classification view needs, with plain getters and setters. The fields
 * are package-private, so other classes in this package can also read them directly.
 */
package com.dalmevia.flutter.reform.bean;

import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.bean.local.ClassifyTabBody;

import java.util.List;

public final class ClassifyV2Entity {
    List<Classify> recommendList; //推荐分类集合
    List<ClassifyTabBody> childClassifyList;  //一级分类下的二级分类集合

    public List<Classify> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<Classify> recommendList) {
        this.recommendList = recommendList;
    }

    public List<ClassifyTabBody> getChildClassifyList() {
        return childClassifyList;
    }

    public void setChildClassifyList(List<ClassifyTabBody> childClassifyList) {
        this.childClassifyList = childClassifyList;
    }
}
