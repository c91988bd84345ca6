/*
 * Captures the generic type List<Classify> for Gson, so that getRecommend in
 * ProductRecommendRequest can parse recommendation JSON into classifies. The stored request is not
 * read.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.dalmevia.flutter.reform.bean.local.Classify;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProductRecommendClassifyTypeToken extends TypeToken<List<Classify>> {
    final ProductRecommendRequest request;

     ProductRecommendClassifyTypeToken(ProductRecommendRequest request) {
        this.request = request;
    }
}
