/*
 * Collects route paths under /reform/flutter, plus intent keys and request and result codes shared
 * by the reform pages.
 */
package com.dalmevia.flutter.reform;

public interface ReformConstant {
    String REFORM_GROUP = "/reform/flutter";
    String REFORM_HOME = "/reform/flutter/home";
    String REFORM_SEARCH = "/reform/flutter/search";
    String REFORM_SEARCH_RESULT = "/reform/flutter/search_result";
    // 求购搜索结果私信兜底弹框页面
    String REFORM_SEARCH_RESULT_IM_DIALOG = "/reform/flutter/im_dialog";

    String REFORM_CLASSIFY = "/reform/flutter/classify";
    String REFORM_CLASSIFY_FG = "/reform/flutter/classifyFg";
    String REFORM_CLASSIFY_DETAILS = "/reform/flutter/classify_result";
    /**
     * Built from REFORM_GROUP, it resolves to /reform/flutter/orderCommit and follows any change
     * to the group.
     */
    String ORDER_COMMIT = REFORM_GROUP + "/orderCommit";


    String ORDER_SETTLE = REFORM_GROUP + "/orderSettle";

    String PRO_WANT_ORDER_DIGEST = "PRO_WANT_ORDER_DIGEST";

    /**
     * This request code and the result code 56 below must not clash with other codes used by the
     * same activity.
     */
    int classify_result_requestCode = 55;
    String searchKey = "searchKey";

    int search_resultCode = 56;
    String disappearPop = "disappearPop";
}
