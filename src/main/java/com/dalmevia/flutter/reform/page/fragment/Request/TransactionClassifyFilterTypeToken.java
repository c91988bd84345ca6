/*
 * Captures the generic type List<FilterBean> so Gson can parse filter JSON in getFilter of
 * TransactionClassifyRequest. The stored request is not read.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.dalmevia.flutter.reform.bean.FilterBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

 class TransactionClassifyFilterTypeToken extends TypeToken<List<FilterBean>> {
     final TransactionClassifyRequest request;

       TransactionClassifyFilterTypeToken(TransactionClassifyRequest request) {
       this.request = request;
     }
}
