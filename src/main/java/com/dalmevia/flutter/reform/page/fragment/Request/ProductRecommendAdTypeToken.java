/*
 * Gives Gson the full generic type Map<String, List<CmsAdEntity>>, so that getAD in
 * ProductRecommendRequest can parse ad JSON into that map. The stored request reference is not
 * read here.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.lib_common.bean.CmsAdEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class ProductRecommendAdTypeToken extends TypeToken<Map<String, List<CmsAdEntity>>> {
   final ProductRecommendRequest request;

    ProductRecommendAdTypeToken(ProductRecommendRequest request) {
        this.request = request;
    }

}
